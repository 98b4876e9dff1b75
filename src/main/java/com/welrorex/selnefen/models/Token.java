/*
 * Wraps one token string and prints it from toString. The field is package-private and has no
 * getter.
 */
package com.welrorex.selnefen.models;

public final class Token {
    String token;

    public Token(String token) {
        this.token = token;
    }

    @Override
    public final String toString() {
        return "Token{" +
                "token='" + token + '\'' +
                '}';
    }
}
