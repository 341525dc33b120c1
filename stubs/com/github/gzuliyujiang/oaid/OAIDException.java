// Stand-in for the OAID library (com.github.gzuliyujiang.oaid, not served): only the members this app calls.
package com.github.gzuliyujiang.oaid;

public class OAIDException extends RuntimeException {
    public OAIDException(String message) {
        super(message);
    }
}
