package com.valvitor.syvitro.data.entities;

/**
 * A candidate's curriculum; statusId 2 means complete.
 */
public class Curriculum {
    public String id;
    public int statusId;
}
