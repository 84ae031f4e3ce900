package com.valvitor.syvitro.data.entities;

import java.io.Serializable;

/**
 * Where an application stands in the company's selection process.
 */
public class ApplicationStatus implements Serializable {
    public int id;
    public String description;
}
