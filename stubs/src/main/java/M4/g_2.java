// Stand-in for the retrofit-style callback under its short name: d is onResponse, s onFailure.
package M4;

public interface g_2 extends Callback {
    void d(d_2 call, S_2 response);

    void s(d_2 call, Throwable error);

    @Override
    default void onResponse(Call call, Response response) {
        d(call, (S_2) response);
    }

    @Override
    default void onFailure(Call call, Throwable error) {
        s(call, error);
    }
}
