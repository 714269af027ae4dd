package mc.mental.client.mixin;

import mc.mental.client.render.MapReliefRenderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_22;
import net.minecraft.class_330;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_915;
import net.minecraft.class_9209;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Draws the relief on top of the framed map: {@code ItemFrameRenderer} asks {@code
 * MapRenderer} to render the map normally, and right after that call returns this redirect
 * renders our terrain mesh into the same matrix.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_915.class)
public class ItemFrameRendererMixin {

    /**
     * This redirect replaces the vanilla map draw call, so it must make that call itself before
     * adding the relief.
     */
    @Redirect(
            method = "method_3994",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_330;method_1773(Lnet/minecraft/class_4587;Lnet/minecraft/class_4597;Lnet/minecraft/class_9209;Lnet/minecraft/class_22;ZI)V"
            )
    )
    private void mapdepth$renderRelief(class_330 renderer, class_4587 poseStack, class_4597 buffers,
                                       class_9209 mapId, class_22 data, boolean decorations, int light) {
        // Without this call the framed map itself would no longer be drawn.
        renderer.method_1773(poseStack, buffers, mapId, data, decorations, light);
        // This uses the same pose stack, so the relief lines up with the map just drawn. It is
        // drawn after the map so it lands on top.
        MapReliefRenderer.render(poseStack, buffers, mapId, data, light);
    }
}
