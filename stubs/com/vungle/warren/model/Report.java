// Stand-in for Vungle's Report (com.vungle.warren.model).
package com.vungle.warren.model;

public class Report {
}
