/*
 * Immutable holder for an id and three component objects. It implements ComponentProvider by
 * returning the stored cache and storage references, while the id and the settings are reachable
 * only through the public final fields.
 */
package app.component;

public class ComponentHolder implements ComponentProvider {
    public final long id;
    public final ComponentSettings componentSettings;
    public final ComponentCache componentCache;
    public final ComponentStorage componentStorage;

    // The two trailing int arguments are accepted but not stored.
    public ComponentHolder(long id, ComponentSettings componentSettings, ComponentCache componentCache, ComponentStorage componentStorage, int ignoredFirst, int ignoredSecond) {
        this.id = id;
        this.componentSettings = componentSettings;
        this.componentCache = componentCache;
        this.componentStorage = componentStorage;
    }

    /**
     * Returns the reference given to the constructor as is, with no copy and no null check.
     */
    @Override // app.component.ComponentProvider
    public ComponentCache getComponentCache() {
        return this.componentCache;
    }

    @Override // app.component.ComponentProvider
    public ComponentStorage getComponentStorage() {
        return this.componentStorage;
    }
}
