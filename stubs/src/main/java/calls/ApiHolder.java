// Stand-in for the retrofit-style holder of the built client (the slot AdvertActions fills once).
package calls;

import com.welrorex.selnefen.db.AdvertDaoImpl;

public class ApiHolder {
    public static AdvertDaoImpl instance;
}
