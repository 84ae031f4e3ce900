package com.valvitor.syvitro.app.entities;

import java.io.Serializable;

/**
 * Where an opened offer sits in its listing: the page, its position and the listing's total.
 */
public class DetailPaginationData implements Serializable {
    private final int page;
    private final int position;
    private final int total;

    public DetailPaginationData(int page, int position, int total) {
        this.page = page;
        this.position = position;
        this.total = total;
    }

    public int getPage() { return page; }
    public int getPosition() { return position; }
    public int getTotal() { return total; }
}
