// Stand-in for Fabric Loader's common entrypoint, not Fabric's code.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
