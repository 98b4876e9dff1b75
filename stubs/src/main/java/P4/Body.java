// Stand-in for the retrofit-style @Body annotation: the parameter is sent as JSON.
package P4;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Body {
}
