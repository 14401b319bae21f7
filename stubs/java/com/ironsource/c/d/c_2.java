// Stand-in for an ad network's provider (plain).
package com.ironsource.c.d;

public class c_2 {
}
