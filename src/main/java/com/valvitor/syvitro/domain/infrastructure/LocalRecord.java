package com.valvitor.syvitro.domain.infrastructure;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;

/**
 * A server record kept on the device as JSON, under the server's id.
 */
public abstract class LocalRecord extends Model {

    @Column(name = "RemoteId", unique = true)
    public String remoteId;

    @Column(name = "Json")
    public String json;
}
