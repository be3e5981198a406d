/*
 * Collects extension fields from given classes and lazily creates and caches one schema and one
 * message adapter per class. Parsing checks its inputs, wraps the bytes in a coded input and
 * merges them through the class's adapter. Both caches are insertion-ordered maps guarded by the
 * instance lock.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ProtoRegistry {
	public final Map schemas = new LinkedHashMap();
	public final Map registry = new LinkedHashMap();
	public final Map caches = new LinkedHashMap();
	public final Map extensions;
	public final ExtensionRegistry extensionRegistry;

	/**
	 * Every list element must be a Class. Only fields typed exactly ExtensionField are read, as
	 * equals is used, and they are read with a null target, so a non-static field of that type
	 * throws NullPointerException.
	 */
	public ProtoRegistry(List list) {
		this.extensions = new LinkedHashMap();
		this.extensionRegistry = new ExtensionRegistry();
		// Looks for static extension fields on every given class
		for(Object obj : list ){
			for (Field field : ((Class) obj).getDeclaredFields()) {
				if (field.getType().equals(ExtensionField.class)) {
					try {
						Preconditions.check(field.get(null));
						this.extensionRegistry.add((ExtensionField) field.get(null));
					} catch (IllegalAccessException e) {
						// The scan never calls setAccessible, so an inaccessible field ends
						// construction with this error.
						throw new AssertionError(e);
					}
				}
			}
		}
	}

	public ProtoRegistry(Class... classArr) {
		this(Arrays.asList(classArr));
	}

	/**
	 * Synchronized get-or-create, so concurrent callers for the same class share one schema.
	 */
	public final synchronized ClassSchema schemaFor(Class cls) {
		ClassSchema schema;
		schema = (ClassSchema) this.caches.get(cls);
			if (schema == null) {
			schema = new ClassSchema(cls);
			this.caches.put(cls, schema);
		}
		return schema;
	}
 
	/**
	 * Same pattern as schemaFor, but adapters live in the map named schemas.
	 */
	public final synchronized MessageAdapter cacheFor(Class cls) {
		MessageAdapter adapter;
		adapter = (MessageAdapter) this.schemas.get(cls);
		if (adapter == null) {
			adapter = new MessageAdapter(this, cls);
			this.schemas.put(cls, adapter);
		}
		return adapter;
	}

	/**
	 * Unlike parseFrom, neither argument is checked for null here.
	 */
	public final ParsedMessage mergeFrom(CodedInput input, Class cls) {
		return (ParsedMessage) cacheFor(cls).merge(input);
	}

	public final ParsedMessage parseFrom(byte[] bArr, Class cls) {
		Preconditions2.checkNotNull(bArr, "bytes");
		Preconditions2.checkNotNull(cls, "messageClass");
		return mergeFrom(CodedInput.fromBytes(bArr), cls);
	}
}
