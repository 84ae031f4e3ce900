/*
 * Contract for turning an int attribute into the int an implementation resolves it to.
 */
package com.valvitor.syvitro.app.core.resolvers;

public interface ILayoutResolver {
    int resolve(int attribute);
}
