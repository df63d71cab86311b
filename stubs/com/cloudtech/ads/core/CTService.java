// Stand-in for CloudTech's CTService.
package com.cloudtech.ads.core;

public class CTService {
}
