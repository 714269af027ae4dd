/*
 * Client entrypoint: registers ReliefToggle's key binding with Fabric's KeyBindingHelper so
 * ReliefToggle can read its presses.
 */
package mc.mental.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;

@Environment(EnvType.CLIENT)
public final class MapDepthClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        KeyBindingHelper.registerKeyBinding(ReliefToggle.KEY);
    }
}
