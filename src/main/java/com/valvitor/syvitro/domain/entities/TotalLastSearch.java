package com.valvitor.syvitro.domain.entities;

/**
 * New offers found by the server for one stored recent search.
 */
public class TotalLastSearch {
    public long id;
    public int total;
}
