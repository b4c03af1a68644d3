// Stand-in only (no real Mixin counterpart): merges one mixin class into its target class with ASM, for the features the program's mixins use.
package org.spongepowered.asm.launch;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Handle;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.FieldNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.InvokeDynamicInsnNode;
import org.objectweb.asm.tree.JumpInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.LdcInsnNode;
import org.objectweb.asm.tree.LocalVariableNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.MultiANewArrayInsnNode;
import org.objectweb.asm.tree.TryCatchBlockNode;
import org.objectweb.asm.tree.TypeInsnNode;
import org.objectweb.asm.tree.VarInsnNode;

/**
 * Applies a mixin the way the program's mixins need it:
 * <ul>
 * <li>{@code @Inject} at HEAD, TAIL and RETURN, cancellable or not, with CallbackInfo / CallbackInfoReturnable,
 * static or instance handlers, target selected by name or name+descriptor (incl. {@code <init>} and lambda names);</li>
 * <li>{@code @ModifyVariable} at STORE with {@code ordinal};</li>
 * <li>{@code @Shadow} fields and methods (bound to the target's own members), {@code @Accessor} getters/setters;</li>
 * <li>{@code require} (from the annotation, else the config's injectors.defaultRequire);</li>
 * <li>every other mixin method and field is copied into the target under a unique name, the mixin's static
 * initializer runs at the end of the target's, and every reference to the mixin class becomes the target class.</li>
 * </ul>
 */
public final class StandInMixinApplier {
	static final String MIXIN = "Lorg/spongepowered/asm/mixin/Mixin;";
	static final String SHADOW = "Lorg/spongepowered/asm/mixin/Shadow;";
	static final String ACCESSOR = "Lorg/spongepowered/asm/mixin/gen/Accessor;";
	static final String INJECT = "Lorg/spongepowered/asm/mixin/injection/Inject;";
	static final String MODIFY_VARIABLE = "Lorg/spongepowered/asm/mixin/injection/ModifyVariable;";
	static final String CI = "org/spongepowered/asm/mixin/injection/callback/CallbackInfo";
	static final String CIR = "org/spongepowered/asm/mixin/injection/callback/CallbackInfoReturnable";
	private static final String ANNOTATION_PREFIX = "Lorg/spongepowered/asm/mixin/";
	private static final Pattern ACCESSOR_NAME = Pattern.compile("^(?:.*\\$)?(get|is|set)([A-Z].*)$");
	/** Instructions woven in by the stand-in: later injections never take them for the target's own code. */
	private static final Set<AbstractInsnNode> INJECTED = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
	/** The first instruction each method had before any HEAD injection, so HEAD callbacks run in config order. */
	private static final Map<MethodNode, AbstractInsnNode> ORIGINAL_HEAD = Collections.synchronizedMap(new WeakHashMap<>());

	private StandInMixinApplier() {
	}

	/** A mixin class as listed in a config: its bytes (never loaded as a class) and its @Mixin targets. */
	public static final class MixinClass {
		public final String name;
		public final byte[] bytes;
		public final List<String> targets;
		public final int defaultRequire;
		public final String config;

		MixinClass(String name, byte[] bytes, List<String> targets, int defaultRequire, String config) {
			this.name = name;
			this.bytes = bytes;
			this.targets = targets;
			this.defaultRequire = defaultRequire;
			this.config = config;
		}

		@Override
		public String toString() {
			return name.replace('/', '.');
		}
	}

	/** Reads the @Mixin annotation of a mixin class from its bytes. */
	public static MixinClass readMixin(byte[] bytes, StandInMixinConfig config) {
		ClassNode node = new ClassNode();
		new ClassReader(bytes).accept(node, ClassReader.SKIP_CODE);
		AnnotationNode mixin = annotation(node.visibleAnnotations, node.invisibleAnnotations, MIXIN);
		if (mixin == null) {
			throw new StandInMixinError(node.name.replace('/', '.') + " is listed in " + config.name + " but has no @Mixin annotation");
		}
		List<String> targets = new ArrayList<>();
		for (Object value : listValue(mixin, "value")) {
			targets.add(((Type) value).getInternalName());
		}
		for (Object value : listValue(mixin, "targets")) {
			targets.add(((String) value).replace('.', '/'));
		}
		if (targets.isEmpty()) {
			throw new StandInMixinError("@Mixin of " + node.name.replace('/', '.') + " names no target");
		}
		return new MixinClass(node.name, bytes, targets, config.defaultRequire, config.name);
	}

	/** Merges the mixin into the target class node (changes the node). */
	public static void apply(ClassNode target, MixinClass mixin, ClassLoader loader) {
		new Application(target, mixin, loader).run();
	}

	/** Writes a class node, computing frames from class files found through the loader (no class is loaded). */
	public static byte[] write(ClassNode node, ClassLoader loader) {
		ClassWriter writer = new ResourceClassWriter(loader);
		node.accept(writer);
		return writer.toByteArray();
	}

	/** The target class unchanged except that its static initializer throws the given error message. */
	public static byte[] failingClass(byte[] original, String message, ClassLoader loader) {
		ClassNode node = new ClassNode();
		new ClassReader(original).accept(node, ClassReader.SKIP_FRAMES);
		MethodNode clinit = staticInitializer(node);
		String error = "org/spongepowered/asm/launch/StandInMixinError";
		InsnList list = new InsnList();
		list.add(new TypeInsnNode(Opcodes.NEW, error));
		list.add(new InsnNode(Opcodes.DUP));
		list.add(new LdcInsnNode(message));
		list.add(new MethodInsnNode(Opcodes.INVOKESPECIAL, error, "<init>", "(Ljava/lang/String;)V", false));
		list.add(new InsnNode(Opcodes.ATHROW));
		clinit.instructions.insert(list);
		return write(node, loader);
	}

	// ---------------------------------------------------------------- one application

	private static final class Application {
		private final ClassNode target;
		private final MixinClass info;
		private final ClassLoader loader;
		private final ClassNode mixin = new ClassNode();
		private final String m;
		private final String t;
		private final String prefix;
		private final boolean targetInterface;
		private final Map<String, String> shadowFields = new HashMap<>();
		private final Map<String, String> copiedFields = new HashMap<>();
		private final Map<String, String> shadowMethods = new HashMap<>();
		private final Map<String, String> copiedMethods = new HashMap<>();

		Application(ClassNode target, MixinClass info, ClassLoader loader) {
			this.target = target;
			this.info = info;
			this.loader = loader;
			new ClassReader(info.bytes).accept(mixin, ClassReader.SKIP_FRAMES);
			this.m = mixin.name;
			this.t = target.name;
			this.prefix = "mixin$" + m.substring(m.lastIndexOf('/') + 1).replace('$', '_') + "$";
			this.targetInterface = (target.access & Opcodes.ACC_INTERFACE) != 0;
		}

		private StandInMixinError fail(String what) {
			return new StandInMixinError("Mixin " + info + " (config " + info.config + ") on " + t.replace('/', '.') + ": " + what);
		}

		/**
		 * Mixin also adds to the target every interface that the mixin class implements. This code
		 * never reads the mixin's interface list, so the target only gains the members merged
		 * below and gets no new supertype.
		 */
		void run() {
			if (mixin.nestMembers != null && !mixin.nestMembers.isEmpty()) {
				StandInMixinAgent.warn(info + " has nested classes " + mixin.nestMembers + "; they are not merged and would load as ordinary classes");
			}
			// 1. Sort the mixin's members: shadows, accessors, and what gets copied.
			for (FieldNode f : mixin.fields) {
				if (annotation(f.visibleAnnotations, f.invisibleAnnotations, SHADOW) != null) {
					String real = f.name.startsWith("shadow$") ? f.name.substring(7) : f.name;
					if (findField(real) == null) {
						throw fail("@Shadow field " + real + " not found in the target");
					}
					shadowFields.put(f.name, real);
				} else {
					// As with methods below, every copied field is renamed to mixin$ plus the
					// mixin's simple name (with $ turned into _) plus $, so a field count in
					// FooMixin becomes mixin$FooMixin$count.
					copiedFields.put(f.name, prefix + f.name);
				}
			}
			List<MethodNode> copied = new ArrayList<>();
			List<MethodNode> accessors = new ArrayList<>();
			MethodNode mixinClinit = null;
			for (MethodNode method : mixin.methods) {
				String key = method.name + method.desc;
				// Mixin merges the field initializers in a mixin's constructor into the target's
				// constructors. Here every mixin constructor is dropped, so an instance field that
				// the mixin initializes there starts at its default value (zero, false or null) in
				// the target.
				if (method.name.equals("<init>")) {
					continue;
				}
				if (annotation(method.visibleAnnotations, method.invisibleAnnotations, SHADOW) != null) {
					String real = method.name.startsWith("shadow$") ? method.name.substring(7) : method.name;
					if (!methodExists(target, real, desc(method.desc))) {
						throw fail("@Shadow method " + real + desc(method.desc) + " not found in the target or its superclasses");
					}
					shadowMethods.put(key, real);
				} else if (annotation(method.visibleAnnotations, method.invisibleAnnotations, ACCESSOR) != null) {
					accessors.add(method);
				} else if (method.name.equals("<clinit>")) {
					mixinClinit = method;
					copiedMethods.put(key, prefix + "clinit");
				} else if ((method.access & Opcodes.ACC_ABSTRACT) != 0) {
					throw fail("abstract method " + method.name + method.desc + " is neither @Shadow nor @Accessor");
				} else {
					// Mixin merges a plain mixin method under its own name, so it overwrites a
					// target method with the same signature or implements an interface method.
					// Here every copied method gets the prefix instead, so tick in FooMixin
					// becomes mixin$FooMixin$tick. Such a method never overrides or implements
					// anything; only rewritten calls and injections reach it.
					copiedMethods.put(key, prefix + method.name);
					copied.add(method);
				}
			}

			// 2. Copy fields.
			for (FieldNode f : mixin.fields) {
				String name = copiedFields.get(f.name);
				if (name == null) {
					continue;
				}
				if (findField(name) != null) {
					throw fail("field " + name + " already exists in the target (mixin applied twice?)");
				}
				int access = f.value != null ? f.access : f.access & ~Opcodes.ACC_FINAL;
				target.fields.add(new FieldNode(access, name, desc(f.desc), desc(f.signature), f.value));
			}

			// 3. Remember the injectors (before their annotations are stripped), then copy methods.
			List<MethodNode> injects = new ArrayList<>();
			List<AnnotationNode> injectAnnotations = new ArrayList<>();
			for (MethodNode method : copied) {
				AnnotationNode inject = annotation(method.visibleAnnotations, method.invisibleAnnotations, INJECT);
				AnnotationNode modify = annotation(method.visibleAnnotations, method.invisibleAnnotations, MODIFY_VARIABLE);
				if (inject != null || modify != null) {
					injects.add(method);
					injectAnnotations.add(inject != null ? inject : modify);
				}
			}
			if (mixinClinit != null) {
				copied.add(mixinClinit);
			}
			for (MethodNode method : copied) {
				String newName = copiedMethods.get(method.name + method.desc);
				String newDesc = desc(method.desc);
				if (findMethod(newName, newDesc) != null) {
					throw fail("method " + newName + newDesc + " already exists in the target (mixin applied twice?)");
				}
				method.name = newName;
				method.desc = newDesc;
				method.signature = desc(method.signature);
				if (method == mixinClinit) {
					method.access = Opcodes.ACC_PRIVATE | Opcodes.ACC_STATIC | Opcodes.ACC_SYNTHETIC;
				}
				method.visibleAnnotations = stripMixinAnnotations(method.visibleAnnotations);
				method.invisibleAnnotations = stripMixinAnnotations(method.invisibleAnnotations);
				rewriteBody(method);
				target.methods.add(method);
			}

			// 4. Accessors.
			for (MethodNode accessor : accessors) {
				generateAccessor(accessor);
			}

			// 5. The mixin's static initializer runs at the end of the target's.
			if (mixinClinit != null) {
				callFromTargetClinit(mixinClinit.name);
			}

			// 6. Injections.
			for (int i = 0; i < injects.size(); i++) {
				AnnotationNode a = injectAnnotations.get(i);
				if (a.desc.equals(INJECT)) {
					injectCallback(injects.get(i), a);
				} else {
					modifyVariable(injects.get(i), a);
				}
			}
		}

		// ------------------------------------------------------------ @Inject

		private void injectCallback(MethodNode handler, AnnotationNode inject) {
			String handlerName = originalName(handler);
			boolean cancellable = Boolean.TRUE.equals(value(inject, "cancellable"));
			int require = value(inject, "require") instanceof Integer r && r >= 0 ? r : info.defaultRequire;
			Type[] handlerArgs = Type.getArgumentTypes(handler.desc);
			// Mixin lets an @Inject handler capture target locals after its CallbackInfo argument.
			// Here the CallbackInfo or CallbackInfoReturnable must be the last argument, so a
			// handler that declares captured locals fails the application instead of being woven.
			if (handlerArgs.length == 0 || !(handlerArgs[handlerArgs.length - 1].getInternalName().equals(CI)
					|| handlerArgs[handlerArgs.length - 1].getInternalName().equals(CIR))) {
				throw fail("@Inject handler " + handlerName + " must take a CallbackInfo or CallbackInfoReturnable as its last argument");
			}
			boolean returnable = handlerArgs[handlerArgs.length - 1].getInternalName().equals(CIR);
			Type[] passed = new Type[handlerArgs.length - 1];
			System.arraycopy(handlerArgs, 0, passed, 0, passed.length);
			int count = 0;
			List<String> selectors = new ArrayList<>();
			for (Object selector : listValue(inject, "method")) {
				selectors.add((String) selector);
				for (MethodNode method : findTargets((String) selector, passed)) {
					for (Object at : listValue(inject, "at")) {
						String point = (String) value((AnnotationNode) at, "value");
						count += injectInto(method, handler, handlerName, point, cancellable, returnable, passed);
					}
				}
			}
			checkRequire(handlerName, selectors, count, require);
		}

		private int injectInto(MethodNode method, MethodNode handler, String handlerName, String point, boolean cancellable,
				boolean returnable, Type[] passed) {
			boolean targetStatic = (method.access & Opcodes.ACC_STATIC) != 0;
			boolean handlerStatic = (handler.access & Opcodes.ACC_STATIC) != 0;
			if (targetStatic && !handlerStatic) {
				throw fail("@Inject handler " + handlerName + " must be static because " + method.name + " is static");
			}
			Type returnType = Type.getReturnType(method.desc);
			boolean isVoid = returnType.getSort() == Type.VOID;
			if (!isVoid && !returnable) {
				throw fail("@Inject handler " + handlerName + " must take a CallbackInfoReturnable because " + method.name + " returns a value");
			}
			Type[] targetArgs = Type.getArgumentTypes(method.desc);
			checkArgs(handlerName, method, targetArgs, passed);
			String ciType = returnable ? CIR : CI;
			List<AbstractInsnNode> points = new ArrayList<>();
			switch (point) {
				case "HEAD" -> {
					if (method.name.equals("<init>") && !handlerStatic) {
						throw fail("@Inject at HEAD of a constructor with an instance handler is not supported by the stand-in");
					}
					points.add(ORIGINAL_HEAD.computeIfAbsent(method, k -> k.instructions.getFirst()));
				}
				case "TAIL" -> {
					AbstractInsnNode last = null;
					for (AbstractInsnNode insn : method.instructions) {
						if (isReturn(insn.getOpcode()) && !INJECTED.contains(insn)) {
							last = insn;
						}
					}
					if (last != null) {
						points.add(last);
					}
				}
				case "RETURN" -> {
					for (AbstractInsnNode insn : method.instructions) {
						if (isReturn(insn.getOpcode()) && !INJECTED.contains(insn)) {
							points.add(insn);
						}
					}
				}
				// Mixin also offers injection points such as INVOKE, FIELD, NEW and CONSTANT, and
				// @At can refine them with shift and ordinal. This code handles only HEAD, TAIL
				// and RETURN, and any other value fails the whole target class.
				default -> throw fail("@At(\"" + point + "\") is not supported by the stand-in for @Inject (only HEAD, TAIL, RETURN)");
			}
			for (AbstractInsnNode at : points) {
				InsnList code = new InsnList();
				int ci = method.maxLocals;
				method.maxLocals += 1;
				boolean returnPoint = point.equals("RETURN") && !isVoid;
				int saved = -1;
				if (returnPoint) {
					// the value being returned is handed to the CallbackInfoReturnable
					saved = method.maxLocals;
					method.maxLocals += returnType.getSize();
					code.add(new VarInsnNode(returnType.getOpcode(Opcodes.ISTORE), saved));
				}
				code.add(new TypeInsnNode(Opcodes.NEW, ciType));
				code.add(new InsnNode(Opcodes.DUP));
				code.add(new LdcInsnNode(method.name));
				code.add(new InsnNode(cancellable ? Opcodes.ICONST_1 : Opcodes.ICONST_0));
				if (returnPoint) {
					code.add(new VarInsnNode(returnType.getOpcode(Opcodes.ILOAD), saved));
					box(code, returnType);
					code.add(new MethodInsnNode(Opcodes.INVOKESPECIAL, ciType, "<init>", "(Ljava/lang/String;ZLjava/lang/Object;)V", false));
				} else {
					code.add(new MethodInsnNode(Opcodes.INVOKESPECIAL, ciType, "<init>", "(Ljava/lang/String;Z)V", false));
				}
				code.add(new VarInsnNode(Opcodes.ASTORE, ci));
				if (!handlerStatic) {
					code.add(new VarInsnNode(Opcodes.ALOAD, 0));
				}
				int slot = targetStatic ? 0 : 1;
				for (int i = 0; i < passed.length; i++) {
					code.add(new VarInsnNode(targetArgs[i].getOpcode(Opcodes.ILOAD), slot));
					slot += targetArgs[i].getSize();
				}
				code.add(new VarInsnNode(Opcodes.ALOAD, ci));
				code.add(invokeHandler(handler));
				if (returnPoint) {
					// the CallbackInfoReturnable holds the original value unless the handler set another one
					code.add(new VarInsnNode(Opcodes.ALOAD, ci));
					readReturnValue(code, returnType);
				} else if (cancellable && !point.equals("RETURN")) {
					LabelNode go = new LabelNode();
					code.add(new VarInsnNode(Opcodes.ALOAD, ci));
					code.add(new MethodInsnNode(Opcodes.INVOKEVIRTUAL, CI, "isCancelled", "()Z", false));
					code.add(new JumpInsnNode(Opcodes.IFEQ, go));
					if (isVoid) {
						code.add(new InsnNode(Opcodes.RETURN));
					} else {
						code.add(new VarInsnNode(Opcodes.ALOAD, ci));
						readReturnValue(code, returnType);
						code.add(new InsnNode(returnType.getOpcode(Opcodes.IRETURN)));
					}
					code.add(go);
				}
				markInjected(code);
				method.instructions.insertBefore(at, code);
			}
			return points.size();
		}

		private void checkArgs(String handlerName, MethodNode method, Type[] targetArgs, Type[] passed) {
			if (!startsWith(targetArgs, passed)) {
				throw fail("handler " + handlerName + " arguments do not match " + method.name + method.desc);
			}
		}

		// ------------------------------------------------------------ @ModifyVariable

		private void modifyVariable(MethodNode handler, AnnotationNode modify) {
			String handlerName = originalName(handler);
			// Mixin reads require from the @ModifyVariable annotation itself, as it does for
			// @Inject. Here only the config's injectors.defaultRequire counts, so a require
			// written on the annotation has no effect.
			int require = info.defaultRequire;
			int ordinal = value(modify, "ordinal") instanceof Integer o ? o : -1;
			Type[] handlerArgs = Type.getArgumentTypes(handler.desc);
			Type type = Type.getReturnType(handler.desc);
			// Mixin's @ModifyVariable also supports points such as HEAD and LOAD, selection by
			// name, index or argsOnly, and extra captured target arguments. This code accepts only
			// STORE, chosen by type and ordinal, with a handler taking exactly one argument;
			// anything else makes the application fail.
			if (handlerArgs.length != 1 || !handlerArgs[0].equals(type)) {
				throw fail("@ModifyVariable handler " + handlerName + " must take and return the variable's type (the stand-in supports no extra arguments)");
			}
			List<Object> ats = listValue(modify, "at");
			String point = ats.isEmpty() ? "" : (String) value((AnnotationNode) ats.get(0), "value");
			if (!"STORE".equals(point)) {
				throw fail("@ModifyVariable at \"" + point + "\" is not supported by the stand-in (only STORE)");
			}
			boolean handlerStatic = (handler.access & Opcodes.ACC_STATIC) != 0;
			int count = 0;
			List<String> selectors = new ArrayList<>();
			for (Object selector : listValue(modify, "method")) {
				selectors.add((String) selector);
				for (MethodNode method : findTargets((String) selector, null)) {
					boolean targetStatic = (method.access & Opcodes.ACC_STATIC) != 0;
					if (targetStatic && !handlerStatic) {
						throw fail("@ModifyVariable handler " + handlerName + " must be static because " + method.name + " is static");
					}
					for (VarInsnNode store : findStores(method, type, ordinal, handlerName)) {
						InsnList code = new InsnList();
						if (!handlerStatic) {
							code.add(new VarInsnNode(Opcodes.ALOAD, 0));
						}
						code.add(new VarInsnNode(type.getOpcode(Opcodes.ILOAD), store.var));
						code.add(invokeHandler(handler));
						code.add(new VarInsnNode(type.getOpcode(Opcodes.ISTORE), store.var));
						markInjected(code);
						method.instructions.insert(store, code);
						count++;
					}
				}
			}
			checkRequire(handlerName, selectors, count, require);
		}

		/** The stores to the local chosen by type and ordinal (among the locals of that type in scope, by slot). */
		private List<VarInsnNode> findStores(MethodNode method, Type type, int ordinal, String handlerName) {
			int storeOp = type.getOpcode(Opcodes.ISTORE);
			int base = (method.access & Opcodes.ACC_STATIC) != 0 ? 0 : 1;
			String desc = type.getDescriptor();
			List<VarInsnNode> result = new ArrayList<>();
			InsnList insns = method.instructions;
			if (method.localVariables != null && !method.localVariables.isEmpty()) {
				for (AbstractInsnNode insn : insns) {
					if (insn.getOpcode() != storeOp || INJECTED.contains(insn)) {
						continue;
					}
					VarInsnNode store = (VarInsnNode) insn;
					int pos = insns.indexOf(insn) + 1;
					TreeSet<Integer> slots = new TreeSet<>();
					for (LocalVariableNode lv : method.localVariables) {
						if (lv.desc.equals(desc) && lv.index >= base && insns.indexOf(lv.start) <= pos && pos < insns.indexOf(lv.end)) {
							slots.add(lv.index);
						}
					}
					Integer chosen = choose(slots, ordinal, handlerName, method);
					if (chosen != null && chosen == store.var) {
						result.add(store);
					}
				}
				return result;
			}
			// No local variable table (compiled without -g): infer the type of each stored value from the
			// instruction that produced it; the locals of the type are ordered by slot.
			Map<Integer, String> slotTypes = new HashMap<>();
			int slot = base;
			for (Type arg : Type.getArgumentTypes(method.desc)) {
				slotTypes.put(slot, arg.getDescriptor());
				slot += arg.getSize();
			}
			TreeSet<Integer> slots = new TreeSet<>();
			for (Map.Entry<Integer, String> e : slotTypes.entrySet()) {
				if (e.getValue().equals(desc)) {
					slots.add(e.getKey());
				}
			}
			List<VarInsnNode> typedStores = new ArrayList<>();
			for (AbstractInsnNode insn : insns) {
				if ((insn.getOpcode() == Opcodes.ASTORE || insn.getOpcode() == storeOp) && !INJECTED.contains(insn)) {
					VarInsnNode store = (VarInsnNode) insn;
					String stored = insn.getOpcode() == storeOp && type.getSort() != Type.OBJECT && type.getSort() != Type.ARRAY
							? desc : storedType(insn, slotTypes);
					if (stored != null) {
						slotTypes.put(store.var, stored);
					}
					if (desc.equals(stored) && insn.getOpcode() == storeOp) {
						slots.add(store.var);
						typedStores.add(store);
					}
				}
			}
			Integer chosen = choose(slots, ordinal, handlerName, method);
			for (VarInsnNode store : typedStores) {
				if (chosen != null && store.var == chosen) {
					result.add(store);
				}
			}
			return result;
		}

		private Integer choose(TreeSet<Integer> slots, int ordinal, String handlerName, MethodNode method) {
			List<Integer> list = new ArrayList<>(slots);
			if (ordinal < 0) {
				if (list.size() > 1) {
					throw fail("@ModifyVariable " + handlerName + " has no ordinal but " + method.name + " has several locals of its type");
				}
				return list.isEmpty() ? null : list.get(0);
			}
			return ordinal < list.size() ? list.get(ordinal) : null;
		}

		private String storedType(AbstractInsnNode store, Map<Integer, String> slotTypes) {
			AbstractInsnNode prev = store.getPrevious();
			while (prev != null && prev.getOpcode() < 0) {
				prev = prev.getPrevious();
			}
			if (prev instanceof MethodInsnNode call) {
				if (call.name.equals("<init>")) {
					return "L" + call.owner + ";";
				}
				return Type.getReturnType(call.desc).getDescriptor();
			}
			if (prev instanceof FieldInsnNode field && (prev.getOpcode() == Opcodes.GETFIELD || prev.getOpcode() == Opcodes.GETSTATIC)) {
				return field.desc;
			}
			if (prev instanceof LdcInsnNode ldc) {
				return ldc.cst instanceof String ? "Ljava/lang/String;" : ldc.cst instanceof Type ? "Ljava/lang/Class;" : null;
			}
			if (prev instanceof TypeInsnNode type && prev.getOpcode() == Opcodes.CHECKCAST) {
				return type.desc.startsWith("[") ? type.desc : "L" + type.desc + ";";
			}
			if (prev instanceof VarInsnNode load && prev.getOpcode() == Opcodes.ALOAD) {
				return slotTypes.get(load.var);
			}
			if (prev instanceof InvokeDynamicInsnNode indy) {
				return Type.getReturnType(indy.desc).getDescriptor();
			}
			return null;
		}

		// ------------------------------------------------------------ shared injector parts

		private void checkRequire(String handlerName, List<String> selectors, int count, int require) {
			if (count < require) {
				throw fail("required injection " + handlerName + " into " + selectors + " found " + count + " target(s), require = " + require);
			}
			if (count == 0) {
				StandInMixinAgent.warn("injection " + handlerName + " of " + info + " found no target " + selectors + " in " + t.replace('/', '.'));
			}
		}

		/** Target methods for a selector: "name" or "name(desc)ret", optionally prefixed by "Lowner;". */
		private List<MethodNode> findTargets(String selector, Type[] handlerArgs) {
			String name = selector;
			String desc = null;
			int paren = selector.indexOf('(');
			if (paren >= 0) {
				name = selector.substring(0, paren);
				desc = selector.substring(paren);
			}
			if (name.startsWith("L") && name.indexOf(';') > 0) {
				name = name.substring(name.indexOf(';') + 1);
			}
			List<MethodNode> named = new ArrayList<>();
			for (MethodNode method : target.methods) {
				if (method.name.equals(name) && (desc == null || method.desc.equals(desc)) && method.instructions.size() > 0) {
					named.add(method);
				}
			}
			if (desc != null || named.size() <= 1) {
				return named;
			}
			// a bare name picks one method: the first whose arguments match the handler's
			if (handlerArgs != null && handlerArgs.length > 0) {
				for (MethodNode method : named) {
					if (startsWith(Type.getArgumentTypes(method.desc), handlerArgs)) {
						return List.of(method);
					}
				}
			}
			return List.of(named.get(0));
		}

		private MethodInsnNode invokeHandler(MethodNode handler) {
			int opcode = (handler.access & Opcodes.ACC_STATIC) != 0 ? Opcodes.INVOKESTATIC
					: (handler.access & Opcodes.ACC_PRIVATE) != 0 ? Opcodes.INVOKESPECIAL
					: targetInterface ? Opcodes.INVOKEINTERFACE : Opcodes.INVOKEVIRTUAL;
			return new MethodInsnNode(opcode, t, handler.name, handler.desc, targetInterface);
		}

		private String originalName(MethodNode handler) {
			return handler.name.startsWith(prefix) ? handler.name.substring(prefix.length()) : handler.name;
		}

		// ------------------------------------------------------------ @Accessor, static init

		private void generateAccessor(MethodNode accessor) {
			AnnotationNode a = annotation(accessor.visibleAnnotations, accessor.invisibleAnnotations, ACCESSOR);
			String fieldName = value(a, "value") instanceof String s && !s.isEmpty() ? s : null;
			Matcher matcher = ACCESSOR_NAME.matcher(accessor.name);
			if (fieldName == null) {
				if (!matcher.matches()) {
					throw fail("cannot tell the field of @Accessor " + accessor.name);
				}
				String rest = matcher.group(2);
				fieldName = Character.toLowerCase(rest.charAt(0)) + rest.substring(1);
			}
			FieldNode field = findField(fieldName);
			if (field == null) {
				throw fail("@Accessor " + accessor.name + ": field " + fieldName + " not found in the target");
			}
			String desc = desc(accessor.desc);
			if (findMethod(accessor.name, desc) != null) {
				throw fail("@Accessor " + accessor.name + desc + " already exists in the target");
			}
			Type[] args = Type.getArgumentTypes(desc);
			Type ret = Type.getReturnType(desc);
			boolean fieldStatic = (field.access & Opcodes.ACC_STATIC) != 0;
			MethodNode gen = new MethodNode(Opcodes.ACC_PUBLIC | (fieldStatic ? Opcodes.ACC_STATIC : 0), accessor.name, desc, null, null);
			InsnList code = gen.instructions;
			if (!fieldStatic) {
				code.add(new VarInsnNode(Opcodes.ALOAD, 0));
			}
			if (args.length == 0 && ret.getSort() != Type.VOID) {
				if (!ret.getDescriptor().equals(field.desc)) {
					throw fail("@Accessor " + accessor.name + " returns " + ret + " but field " + fieldName + " is " + field.desc);
				}
				code.add(new FieldInsnNode(fieldStatic ? Opcodes.GETSTATIC : Opcodes.GETFIELD, t, field.name, field.desc));
				code.add(new InsnNode(ret.getOpcode(Opcodes.IRETURN)));
			} else if (args.length == 1 && ret.getSort() == Type.VOID) {
				if (!args[0].getDescriptor().equals(field.desc)) {
					throw fail("@Accessor " + accessor.name + " takes " + args[0] + " but field " + fieldName + " is " + field.desc);
				}
				code.add(new VarInsnNode(args[0].getOpcode(Opcodes.ILOAD), fieldStatic ? 0 : 1));
				code.add(new FieldInsnNode(fieldStatic ? Opcodes.PUTSTATIC : Opcodes.PUTFIELD, t, field.name, field.desc));
				code.add(new InsnNode(Opcodes.RETURN));
			} else {
				throw fail("@Accessor " + accessor.name + desc + " is neither a getter nor a setter");
			}
			target.methods.add(gen);
		}

		private void callFromTargetClinit(String name) {
			MethodNode clinit = staticInitializer(target);
			for (AbstractInsnNode insn : clinit.instructions.toArray()) {
				if (insn.getOpcode() == Opcodes.RETURN) {
					clinit.instructions.insertBefore(insn, new MethodInsnNode(Opcodes.INVOKESTATIC, t, name, "()V", targetInterface));
				}
			}
		}

		// ------------------------------------------------------------ rewriting mixin references

		private String desc(String d) {
			return d == null ? null : d.replace("L" + m + ";", "L" + t + ";");
		}

		private String internal(String name) {
			return name.equals(m) ? t : desc(name);
		}

		private void rewriteBody(MethodNode method) {
			for (AbstractInsnNode insn : method.instructions) {
				if (insn instanceof FieldInsnNode f) {
					if (f.owner.equals(m)) {
						f.owner = t;
						f.name = shadowFields.getOrDefault(f.name, copiedFields.getOrDefault(f.name, f.name));
					}
					f.desc = desc(f.desc);
				} else if (insn instanceof MethodInsnNode call) {
					if (call.owner.equals(m)) {
						call.owner = t;
						call.name = memberName(call.name, call.desc);
						if (call.itf && !targetInterface && call.getOpcode() == Opcodes.INVOKEINTERFACE) {
							call.setOpcode(Opcodes.INVOKEVIRTUAL);
						}
						call.itf = targetInterface;
					} else {
						call.owner = internal(call.owner);
					}
					call.desc = desc(call.desc);
				} else if (insn instanceof TypeInsnNode type) {
					type.desc = internal(type.desc);
				} else if (insn instanceof LdcInsnNode ldc) {
					ldc.cst = constant(ldc.cst);
				} else if (insn instanceof InvokeDynamicInsnNode indy) {
					indy.desc = desc(indy.desc);
					indy.bsm = handle(indy.bsm);
					for (int i = 0; i < indy.bsmArgs.length; i++) {
						indy.bsmArgs[i] = constant(indy.bsmArgs[i]);
					}
				} else if (insn instanceof MultiANewArrayInsnNode multi) {
					multi.desc = desc(multi.desc);
				}
			}
			if (method.localVariables != null) {
				for (LocalVariableNode lv : method.localVariables) {
					lv.desc = desc(lv.desc);
					lv.signature = desc(lv.signature);
				}
			}
			if (method.tryCatchBlocks != null) {
				for (TryCatchBlockNode tcb : method.tryCatchBlocks) {
					if (tcb.type != null) {
						tcb.type = internal(tcb.type);
					}
				}
			}
		}

		private String memberName(String name, String originalDesc) {
			String key = name + originalDesc;
			if (shadowMethods.containsKey(key)) {
				return shadowMethods.get(key);
			}
			return copiedMethods.getOrDefault(key, name);
		}

		private Object constant(Object cst) {
			if (cst instanceof Type type) {
				return Type.getType(desc(type.getDescriptor()));
			}
			if (cst instanceof Handle h) {
				return handle(h);
			}
			return cst;
		}

		private Handle handle(Handle h) {
			if (!h.getOwner().equals(m)) {
				return new Handle(h.getTag(), internal(h.getOwner()), h.getName(), desc(h.getDesc()), h.isInterface());
			}
			String name = h.getTag() <= Opcodes.H_PUTSTATIC
					? shadowFields.getOrDefault(h.getName(), copiedFields.getOrDefault(h.getName(), h.getName()))
					: memberName(h.getName(), h.getDesc());
			return new Handle(h.getTag(), t, name, desc(h.getDesc()), targetInterface);
		}

		// ------------------------------------------------------------ lookups

		private FieldNode findField(String name) {
			for (FieldNode f : target.fields) {
				if (f.name.equals(name)) {
					return f;
				}
			}
			return null;
		}

		private MethodNode findMethod(String name, String desc) {
			return StandInMixinApplier.findMethod(target, name, desc);
		}

		/** Whether the class or one of its superclasses declares the method (superclasses read as resources). */
		private boolean methodExists(ClassNode node, String name, String desc) {
			if (StandInMixinApplier.findMethod(node, name, desc) != null) {
				return true;
			}
			byte[] bytes = node.superName == null ? null : readClass(loader, node.superName);
			if (bytes == null) {
				return false;
			}
			ClassNode superclass = new ClassNode();
			new ClassReader(bytes).accept(superclass, ClassReader.SKIP_CODE);
			return methodExists(superclass, name, desc);
		}
	}

	// ---------------------------------------------------------------- bytecode helpers

	private static MethodNode findMethod(ClassNode node, String name, String desc) {
		for (MethodNode method : node.methods) {
			if (method.name.equals(name) && method.desc.equals(desc)) {
				return method;
			}
		}
		return null;
	}

	/** The class's static initializer, added (empty) when it has none. */
	private static MethodNode staticInitializer(ClassNode node) {
		MethodNode clinit = findMethod(node, "<clinit>", "()V");
		if (clinit == null) {
			clinit = new MethodNode(Opcodes.ACC_STATIC, "<clinit>", "()V", null, null);
			clinit.instructions.add(new InsnNode(Opcodes.RETURN));
			node.methods.add(clinit);
		}
		return clinit;
	}

	/** Whether the argument types begin with the given ones. */
	private static boolean startsWith(Type[] args, Type[] prefix) {
		if (prefix.length > args.length) {
			return false;
		}
		for (int i = 0; i < prefix.length; i++) {
			if (!prefix[i].equals(args[i])) {
				return false;
			}
		}
		return true;
	}

	private static void markInjected(InsnList code) {
		for (AbstractInsnNode insn : code) {
			INJECTED.add(insn);
		}
	}

	private static boolean isReturn(int opcode) {
		return opcode >= Opcodes.IRETURN && opcode <= Opcodes.RETURN;
	}

	private static void box(InsnList code, Type type) {
		String boxed = switch (type.getSort()) {
			case Type.BOOLEAN -> "java/lang/Boolean";
			case Type.BYTE -> "java/lang/Byte";
			case Type.CHAR -> "java/lang/Character";
			case Type.SHORT -> "java/lang/Short";
			case Type.INT -> "java/lang/Integer";
			case Type.LONG -> "java/lang/Long";
			case Type.FLOAT -> "java/lang/Float";
			case Type.DOUBLE -> "java/lang/Double";
			default -> null;
		};
		if (boxed != null) {
			code.add(new MethodInsnNode(Opcodes.INVOKESTATIC, boxed, "valueOf", "(" + type.getDescriptor() + ")L" + boxed + ";", false));
		}
	}

	/** With the CallbackInfoReturnable on the stack, leaves its return value as the given type. */
	private static void readReturnValue(InsnList code, Type type) {
		switch (type.getSort()) {
			case Type.OBJECT, Type.ARRAY -> {
				code.add(new MethodInsnNode(Opcodes.INVOKEVIRTUAL, CIR, "getReturnValue", "()Ljava/lang/Object;", false));
				code.add(new TypeInsnNode(Opcodes.CHECKCAST, type.getInternalName()));
			}
			default -> code.add(new MethodInsnNode(Opcodes.INVOKEVIRTUAL, CIR, "getReturnValue" + type.getDescriptor(), "()" + type.getDescriptor(), false));
		}
	}

	// ---------------------------------------------------------------- annotation helpers

	static AnnotationNode annotation(List<AnnotationNode> visible, List<AnnotationNode> invisible, String desc) {
		for (List<AnnotationNode> list : List.of(visible == null ? List.<AnnotationNode>of() : visible,
				invisible == null ? List.<AnnotationNode>of() : invisible)) {
			for (AnnotationNode a : list) {
				if (a.desc.equals(desc)) {
					return a;
				}
			}
		}
		return null;
	}

	static Object value(AnnotationNode a, String key) {
		if (a == null || a.values == null) {
			return null;
		}
		for (int i = 0; i + 1 < a.values.size(); i += 2) {
			if (a.values.get(i).equals(key)) {
				return a.values.get(i + 1);
			}
		}
		return null;
	}

	static List<Object> listValue(AnnotationNode a, String key) {
		Object v = value(a, key);
		if (v == null) {
			return List.of();
		}
		if (v instanceof List<?> list) {
			return new ArrayList<>(list);
		}
		List<Object> single = new ArrayList<>();
		single.add(v);
		return single;
	}

	private static List<AnnotationNode> stripMixinAnnotations(List<AnnotationNode> list) {
		if (list == null) {
			return null;
		}
		List<AnnotationNode> kept = new ArrayList<>(list);
		for (Iterator<AnnotationNode> it = kept.iterator(); it.hasNext();) {
			if (it.next().desc.startsWith(ANNOTATION_PREFIX)) {
				it.remove();
			}
		}
		return kept.isEmpty() ? null : kept;
	}

	/** The bytes of a class file found through the loader (or the system loader), or null. Loads no class. */
	static byte[] readClass(ClassLoader loader, String internalName) {
		String resource = internalName + ".class";
		try (InputStream in = loader != null ? loader.getResourceAsStream(resource) : ClassLoader.getSystemResourceAsStream(resource)) {
			if (in != null) {
				return in.readAllBytes();
			}
		} catch (IOException e) {
			return null;
		}
		if (loader != null) {
			try (InputStream in = ClassLoader.getSystemResourceAsStream(resource)) {
				return in == null ? null : in.readAllBytes();
			} catch (IOException e) {
				return null;
			}
		}
		return null;
	}

	/** A ClassWriter computing frames from class files read as resources, so writing never loads a class. */
	private static final class ResourceClassWriter extends ClassWriter {
		private final ClassLoader loader;

		ResourceClassWriter(ClassLoader loader) {
			super(ClassWriter.COMPUTE_FRAMES);
			this.loader = loader;
		}

		/**
		 * ASM's own getCommonSuperClass loads both types through a class loader. This override
		 * reads the class files as resources instead, and it answers java/lang/Object whenever
		 * either type is an interface or cannot be found. That keeps writing a class from loading
		 * any class.
		 */
		@Override
		protected String getCommonSuperClass(String type1, String type2) {
			if (type1.equals(type2)) {
				return type1;
			}
			Set<String> supers1 = superChain(type1);
			Set<String> supers2 = superChain(type2);
			if (supers1 == null || supers2 == null) {
				return "java/lang/Object";
			}
			for (String candidate : supers2) {
				if (supers1.contains(candidate)) {
					return candidate;
				}
			}
			return "java/lang/Object";
		}

		/** The type and its superclasses (nearest first), or null for an interface or an unknown type. */
		private Set<String> superChain(String type) {
			Set<String> chain = new LinkedHashSet<>();
			String current = type;
			while (current != null) {
				chain.add(current);
				if (current.equals("java/lang/Object")) {
					return chain;
				}
				byte[] bytes = readClass(loader, current);
				if (bytes == null) {
					return null;
				}
				ClassReader reader = new ClassReader(bytes);
				if ((reader.getAccess() & Opcodes.ACC_INTERFACE) != 0) {
					return null;
				}
				current = reader.getSuperName();
			}
			chain.add("java/lang/Object");
			return chain;
		}
	}
}
