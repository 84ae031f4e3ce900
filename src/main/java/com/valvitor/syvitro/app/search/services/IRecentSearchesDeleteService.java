/*
 * Deletes recent searches by id, all of them, or those with lower ids.
 */
package com.valvitor.syvitro.app.search.services;

public interface IRecentSearchesDeleteService {
    void delete(long id);

    void delete();

    void deleteLessThan(long id);
}
