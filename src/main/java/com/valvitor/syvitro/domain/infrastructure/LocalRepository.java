/*
 * Stores model objects as Gson JSON in ActiveAndroid LocalRecord rows keyed by RemoteId, and reads
 * them back into a requested class. save updates the existing row for an id, or creates one when
 * none exists yet.
 */
package com.valvitor.syvitro.domain.infrastructure;

import com.activeandroid.Model;
import com.activeandroid.query.Select;
import com.google.gson.Gson;

/**
 * Local copies of server records (LocalRecord tables), one per id.
 */
public class LocalRepository {

    private final Gson gson = new Gson();

    /**
     * The record stored for the id, or null when there is none.
     */
    public <M> M tryGetById(Class<? extends Model> ormClass, Class<M> modelClass, String id) {
        LocalRecord record = find(ormClass, id);
        return record == null ? null : gson.fromJson(record.json, modelClass);
    }

    public void save(Class<? extends LocalRecord> ormClass, String id, Object model) {
        LocalRecord record = find(ormClass, id);
        try {
            if (record == null) {
                // newInstance needs an accessible no-argument constructor. Otherwise the
                // reflective failure is rethrown as an IllegalArgumentException naming the class.
                record = ormClass.newInstance();
                record.remoteId = id;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(ormClass.getName(), e);
        }
        // Each save replaces the whole JSON; no fields are merged with the previous copy.
        record.json = gson.toJson(model);
        record.save();
    }

    private static LocalRecord find(Class<? extends Model> ormClass, String id) {
        // executeSingle returns the first matching row or null, and RemoteId is declared unique.
        return new Select().from(ormClass).where("RemoteId = ?", id).executeSingle();
    }
}
