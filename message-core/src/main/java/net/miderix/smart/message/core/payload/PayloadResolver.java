/*
 * Maps the Jackson payloadType property to Payload implementations and back by name. The id is the
 * simple class name with a trailing "Payload" removed, so ImagePayload is written as "Image".
 * Reading an id first checks a static concurrent map filled by init, which every resolver instance
 * shares. On a miss it loads a class named by the MessageBody package, the id and "Payload".
 */
package net.miderix.smart.message.core.payload;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.DatabindContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.jsontype.TypeIdResolver;
import com.fasterxml.jackson.databind.type.TypeFactory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.StringUtils;

/**
 * 信息类型转化器
 */
public class PayloadResolver implements TypeIdResolver {

    private static final String PACKAGE_NAME = MessageBody.class.getPackageName();
    private static final String CLASS_SUFFIX = "Payload";

    private static final Map<String, JavaType> ELEMENT_MAP = new ConcurrentHashMap<>();

    /**
     * Strips only an exact trailing suffix, so names without it are returned unchanged.
     */
    private static String getClassName(Class<?> clazz) {
        String className = clazz.getSimpleName();
        if (className.endsWith(CLASS_SUFFIX)) {
            className = className.substring(0, className.length() - CLASS_SUFFIX.length());
        }
        return className;
    }

    @Override
    public void init(JavaType baseType) {
        // Registers only the base type under its stripped name; subtypes are never added to the
        // map here.
        ELEMENT_MAP.put(getClassName(baseType.getRawClass()), baseType);
    }

    @Override
    public String idFromValue(Object value) {
        return getClassName(value.getClass());
    }

    @Override
    public String idFromValueAndType(Object value, Class<?> suggestedType) {
        return idFromValue(value);
    }

    @Override
    public String idFromBaseType() {
        return null;
    }

    @Override
    public JavaType typeFromId(DatabindContext context, String id) {

        // A null or blank id resolves to no type.
        String type = StringUtils.trimToNull(id);
        if (type == null) {
            return null;
        }

        JavaType javaType = ELEMENT_MAP.get(type);

        if (javaType != null) {
            return javaType;
        }

        // For example, id "Video" becomes the MessageBody package name followed by
        // ".VideoPayload".
        String className = PACKAGE_NAME + '.' + type + CLASS_SUFFIX;

        try {
            Class<?> clazz = MessageBody.class.getClassLoader()
                    .loadClass(className);
            // Types loaded here are not put in the map, so each lookup repeats the load; any
            // failure to load or construct the type yields null.
            return TypeFactory.defaultInstance()
                    .constructType(clazz);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String getDescForKnownTypeIds() {
        return null;
    }

    @Override
    public JsonTypeInfo.Id getMechanism() {
        return JsonTypeInfo.Id.CUSTOM;
    }

}
