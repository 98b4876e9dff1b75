package arrays;

import java.util.Arrays;

public final class ArrayHelper {

    // The items of first, then those of second, in one array of first's type.
    public static Object[] concat(Object[] first, Object[] second) {
        Object[] all = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, all, first.length, second.length);
        return all;
    }
}
