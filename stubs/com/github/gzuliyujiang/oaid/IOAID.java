// Stand-in for the OAID library (com.github.gzuliyujiang.oaid, not served): only the members this app calls.
package com.github.gzuliyujiang.oaid;

/** A device's OAID provider. */
public interface IOAID {
    boolean supported();

    void doGet(IGetter getter);
}
