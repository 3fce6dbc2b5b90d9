// Stand-in for the hidden-string runtime, which is not served: it hands back its argument unchanged and decodes nothing.
package com.github.megatronking.stringfog.xor;

public final class a {

    public static String a(String value) {
        return value;
    }
}
