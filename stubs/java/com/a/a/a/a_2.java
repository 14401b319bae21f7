// Stand-in for a native crash-reporting kit (plain).
package com.a.a.a;

public class a_2 {
}
