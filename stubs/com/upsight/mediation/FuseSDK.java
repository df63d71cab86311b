// Stand-in for Upsight (Fuse)'s FuseSDK.
package com.upsight.mediation;

public class FuseSDK {
}
