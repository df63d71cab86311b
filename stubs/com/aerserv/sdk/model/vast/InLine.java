// Stand-in for AerServ's com.aerserv.sdk.model.vast.InLine.
package com.aerserv.sdk.model.vast;

import java.util.List;

public class InLine {

    public List<String> getImpressionUris() {
        return null;
    }
}
