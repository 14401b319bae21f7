// Stand-in for the maker's common library: the kind of logo on the splash.
package com.tellato.android.common;

public enum LogoType {
    GAMES
}
