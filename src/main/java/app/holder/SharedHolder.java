package app.holder;

import c.d.a.a.d_2;

public class SharedHolder {

    /**
     * A single shared instance, created once when the class loads.
     */
    public static d_2 helper;

    static {
        helper = new d_2();
    }
}
