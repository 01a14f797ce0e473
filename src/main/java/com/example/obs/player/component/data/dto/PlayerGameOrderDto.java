/*
 * Holds one bet order as plain public fields with matching accessors. The outer object carries the
 * order (orderArr) and gArea. OrderArrBean carries the game, bet group, period, multiple, total
 * and the list of bet items, and each ProductListBean is one item. All three classes implement
 * java.io.Serializable, so an order can be put in a Bundle or Intent as is.
 * LiveManager.onBetMessage builds one with Gson from another viewer's bet message and hands it to
 * the game panel to follow.
 */
package com.example.obs.player.component.data.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** An order of one game and period: its bet items (byteTypeList), sent as JSON (Gson) in orderJsonStr. */
public class PlayerGameOrderDto implements Serializable {
    /**
     * Null until set, so readers go through it with a null check, as onBetMessage does with
     * orderArr?.gameName.
     */
    public OrderArrBean orderArr;
    /**
     * Starts empty rather than null. The class has a no-arg constructor, so Gson keeps this
     * default when the JSON has no gArea.
     */
    public String gArea = "";

    public OrderArrBean getOrderArr() { return orderArr; }
    public void setOrderArr(OrderArrBean orderArr) { this.orderArr = orderArr; }
    public String getGArea() { return gArea; }
    public void setGArea(String gArea) { this.gArea = gArea; }

    public static class OrderArrBean implements Serializable {
        public String gameId;
        public String gameName;
        public String betTypeGroupId;
        public String gameIssue;
        /**
         * One unless set. As with gArea, an order parsed from JSON without a multiple keeps 1.
         */
        public int multiple = 1;
        public String totalMoney;
        /**
         * A new order starts with an empty mutable list, so items can be added at once.
         * setByteTypeList stores the given list itself, so later changes to that list show in the
         * order.
         */
        public List<ProductListBean> byteTypeList = new ArrayList<>();

        public String getGameId() { return gameId; }
        public void setGameId(String v) { gameId = v; }
        public String getGameName() { return gameName; }
        public void setGameName(String v) { gameName = v; }
        public String getBetTypeGroupId() { return betTypeGroupId; }
        public void setBetTypeGroupId(String v) { betTypeGroupId = v; }
        public String getGameIssue() { return gameIssue; }
        public void setGameIssue(String v) { gameIssue = v; }
        public int getMultiple() { return multiple; }
        public void setMultiple(int v) { multiple = v; }
        public String getTotalMoney() { return totalMoney; }
        public void setTotalMoney(String v) { totalMoney = v; }
        public List<ProductListBean> getByteTypeList() { return byteTypeList; }
        public void setByteTypeList(List<ProductListBean> v) { byteTypeList = v; }

        /** One bet item: what is bet on, how many bets (betNum), the stake in hundredths (payMoney) and its multiple. */
        public static class ProductListBean implements Serializable {
            public int betNum;
            public String betTypeGroupId;
            public String betTypeGroupName;
            public String betTypeId;
            public String betTypeName;
            public String betTypeContent;
            public String fatherName;
            public String odds;
            public long payMoney;
            public String price;
            /**
             * The item's own multiple, 1 unless set, kept apart from the order's multiple.
             */
            public int mMultiple = 1;

            public int getBetNum() { return betNum; }
            public void setBetNum(int v) { betNum = v; }
            public String getBetTypeGroupId() { return betTypeGroupId; }
            public void setBetTypeGroupId(String v) { betTypeGroupId = v; }
            public String getBetTypeGroupName() { return betTypeGroupName; }
            public void setBetTypeGroupName(String v) { betTypeGroupName = v; }
            public String getBetTypeId() { return betTypeId; }
            public void setBetTypeId(String v) { betTypeId = v; }
            public String getBetTypeName() { return betTypeName; }
            public void setBetTypeName(String v) { betTypeName = v; }
            public String getBetTypeContent() { return betTypeContent; }
            public void setBetTypeContent(String v) { betTypeContent = v; }
            public String getFatherName() { return fatherName; }
            public void setFatherName(String v) { fatherName = v; }
            public String getOdds() { return odds; }
            public void setOdds(String v) { odds = v; }
            public long getPayMoney() { return payMoney; }
            public void setPayMoney(long v) { payMoney = v; }
            public String getPrice() { return price; }
            public void setPrice(String v) { price = v; }
            public int getmMultiple() { return mMultiple; }
            public void setmMultiple(int v) { mMultiple = v; }
        }
    }
}
