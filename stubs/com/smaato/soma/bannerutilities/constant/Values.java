// Stand-in for Smaato (SOMA)'s Values.
package com.smaato.soma.bannerutilities.constant;

public class Values {
}
