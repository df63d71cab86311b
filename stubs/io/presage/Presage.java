// Stand-in for Presage's io.presage.Presage.
package io.presage;

public class Presage {

    public static Presage getInstance() {
        return null;
    }
}
