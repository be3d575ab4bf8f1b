// Stand-in for Fabric Loader's launcher.
package net.fabricmc.loader.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;

public class Knot extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
	private static ClassLoader loader;
	private final Map<IPropertyKey, Object> properties = new HashMap<>();

	record Key(String name) implements IPropertyKey {
	}

	public static void main(String[] args) throws Exception {
		JsonObject mod = new JsonParser().parse(new InputStreamReader(Knot.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
		if (loader == null) {
			MixinBootstrap.init();
			MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
			for (JsonElement config : mod.getAsJsonArray("mixins")) {
				Mixins.addConfiguration(config.getAsString());
			}
			Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
			gotoPhase.setAccessible(true);
			gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
			IMixinTransformer transformer = ((Knot) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
			loader = new ClassLoader(null) {
				protected Class<?> findClass(String name) throws ClassNotFoundException {
					// Only classes under net.minecraft. and com.dalmelor. get mixins applied and
					// are defined here; all others come untransformed from the test class loader,
					// whereas Fabric's Knot loads game and mod classes through its own
					// transforming loader.
					if (name.startsWith("net.minecraft.") || name.startsWith("com.dalmelor.")) {
						byte[] bytes = transformer.transformClassBytes(name, name, bytes(name));
						return defineClass(name, bytes, 0, bytes.length);
					}
					return Knot.class.getClassLoader().loadClass(name);
				}
			};
		}
		JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
		for (JsonElement entrypoint : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) loader.loadClass(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
		}
		for (JsonElement entrypoint : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) loader.loadClass(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
		}
		loader.loadClass("net.minecraft.client.main.Main").getMethod("main", String[].class).invoke(null, (Object) args);
	}

	private static byte[] bytes(String name) throws ClassNotFoundException {
		try (InputStream in = Knot.class.getClassLoader().getResourceAsStream(name.replace('.', '/') + ".class")) {
			return in.readAllBytes();
		} catch (Exception e) {
			throw new ClassNotFoundException(name, e);
		}
	}

	public ClassNode getClassNode(String name) throws ClassNotFoundException {
		return getClassNode(name, true, 0);
	}

	public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException {
		return getClassNode(name, runTransformers, 0);
	}

	/**
	 * runTransformers is ignored, so the node always holds the raw classpath bytes, though the
	 * Mixin interface lets callers ask for transformed ones.
	 */
	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException {
		ClassNode node = new ClassNode();
		new ClassReader(bytes(name)).accept(node, readerFlags);
		return node;
	}

	public String getName() {
		return "Knot";
	}

	public boolean isValid() {
		return true;
	}

	public IClassProvider getClassProvider() {
		return null;
	}

	public IClassBytecodeProvider getBytecodeProvider() {
		return this;
	}

	public ITransformerProvider getTransformerProvider() {
		return null;
	}

	public IClassTracker getClassTracker() {
		return null;
	}

	public IMixinAuditTrail getAuditTrail() {
		return null;
	}

	public Collection<String> getPlatformAgents() {
		return List.of();
	}

	public IContainerHandle getPrimaryContainer() {
		return new ContainerHandleVirtual(getName());
	}

	public InputStream getResourceAsStream(String name) {
		return Knot.class.getClassLoader().getResourceAsStream(name);
	}

	public IPropertyKey resolveKey(String name) {
		return new Key(name);
	}

	public <T> T getProperty(IPropertyKey key) {
		return (T) properties.get(key);
	}

	public void setProperty(IPropertyKey key, Object value) {
		properties.put(key, value);
	}

	public <T> T getProperty(IPropertyKey key, T defaultValue) {
		return (T) properties.getOrDefault(key, defaultValue);
	}

	public String getPropertyString(IPropertyKey key, String defaultValue) {
		return getProperty(key, defaultValue);
	}
}
