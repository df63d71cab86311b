// Stand-in for Presage's io.presage.common.network.models.RewardItem.
package io.presage.common.network.models;

public class RewardItem {
}
