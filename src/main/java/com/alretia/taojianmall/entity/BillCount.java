/*
 * Holds five order tallies as plain ints: all orders, and those at the pay, ship, take and comment
 * stages. Each field has a getter and setter and stays 0 until set, so an unset stage reads as
 * zero rather than missing. The fixed serialVersionUID keeps serialized copies compatible as long
 * as it is left unchanged.
 */
package com.alretia.taojianmall.entity;

import java.io.Serializable;

public class BillCount implements Serializable{

    private static final long serialVersionUID = -5377815151242559959L;
    private int countAll;
    private int countToPay;
    private int countToShip;
    private int countToTake;
    private int countToComment;

    public void setCountAll(int countAll) {
        this.countAll = countAll;
    }

    public int getCountAll() {
        return countAll;
    }

    public void setCountToPay(int countToPay) {
        this.countToPay = countToPay;
    }

    public int getCountToPay() {
        return countToPay;
    }

    public void setCountToShip(int countToShip) {
        this.countToShip = countToShip;
    }

    public int getCountToShip() {
        return countToShip;
    }

    public void setCountToTake(int countToTake) {
        this.countToTake = countToTake;
    }

    public int getCountToTake() {
        return countToTake;
    }

    public void setCountToComment(int countToComment) {
        this.countToComment = countToComment;
    }

    public int getCountToComment() {
        return countToComment;
    }
}
