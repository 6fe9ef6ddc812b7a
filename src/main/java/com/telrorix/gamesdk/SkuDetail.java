/*
 * Plain value holder for an item: an integer ID, a float price and a GoodItem string, all public
 * and mutable.
 */
package com.telrorix.gamesdk;

public class SkuDetail {
    public int ID;
    public float Price;
    public String GoodItem;

    public SkuDetail(int ID, float Price, String GoodItem) {
        this.ID = ID;
        this.Price = Price;
        this.GoodItem = GoodItem;
    }
}
