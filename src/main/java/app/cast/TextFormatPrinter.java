/*
 * Renders a message as indented text by reflection. appendMessageFields collects no-argument
 * getters, visits them in alphabetical order, sorts out list, map and plain fields, decides
 * whether each plain field is set, and hands its snake-case name and value to appendField.
 * appendField writes one line per value, expanding lists and maps into repeated entries and
 * recursing into nested messages two spaces deeper.
 */
package app.cast;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public final class TextFormatPrinter {
    public static final void appendField(StringBuilder sb, int indent, String name, Object value) {
        // A list prints each element under the same name and indent, so an empty list prints
        // nothing.
        if (value instanceof List) {
            for (Object item : (List<?>) value) {
                appendField(sb, indent, name, item);
            }
            return;
        } else if (value instanceof Map) {
            // Each map entry prints as its own name block through the Map.Entry branch below.
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                appendField(sb, indent, name, entry);
            }
            return;
        } else {
            // With indent 2, name id and value 5 this appends a newline, two spaces, then id: 5.
            sb.append('\n');
            for (int column = 0; column < indent; column++) {
                sb.append(' ');
            }
            sb.append(name);
            if (value instanceof String) {
                sb.append(": \"");
                // Strings are escaped as their UTF-8 bytes, the same way as ByteString values.
                byte[] bytes = ((String) value).getBytes(text.DefaultCharsets.UTF_8);
                sb.append(app.http.core.HttpUtils.escapeString(new ByteArrayInput(bytes)));
                sb.append('\"');
                return;
            } else if (value instanceof ByteString) {
                sb.append(": \"");
                sb.append(app.http.core.HttpUtils.escapeString((ByteString) value));
                sb.append('\"');
                return;
            } else if (value instanceof GeneratedMessageBase) {
                sb.append(" {");
                // Nested fields go two spaces deeper, and the closing brace lines up with the
                // field name.
                appendMessageFields((GeneratedMessageBase) value, sb, indent + 2);
                sb.append("\n");
                for (int column = 0; column < indent; column++) {
                    sb.append(' ');
                }
                sb.append("}");
                return;
            } else if (value instanceof Map.Entry) {
                sb.append(" {");
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) value;
                int innerIndent = indent + 2;
                appendField(sb, innerIndent, "key", entry.getKey());
                appendField(sb, innerIndent, "value", entry.getValue());
                sb.append("\n");
                for (int column = 0; column < indent; column++) {
                    sb.append(' ');
                }
                sb.append("}");
                return;
            } else {
                // Any other value prints its toString; a null value reaches this branch and throws
                // NullPointerException.
                sb.append(": ");
                sb.append(value.toString());
                return;
            }
        }
    }

    public static void appendMessageFields(MessageLite messageLite, StringBuilder appendable, int indent) {
        Map<String, Method> getters = new HashMap<>();
        Map<String, Method> methods = new HashMap<>();
        TreeSet<String> getterNames = new TreeSet<>();
        // methods keeps every declared method by name and getters only no-argument ones; an
        // overloaded name keeps whichever method reflection lists last.
        for (Method method : messageLite.getClass().getDeclaredMethods()) {
            methods.put(method.getName(), method);
            if (method.getParameterTypes().length == 0) {
                getters.put(method.getName(), method);
                if (method.getName().startsWith("get")) {
                    // The TreeSet sorts names, so fields print in alphabetical order of their
                    // getters, not in declaration order.
                    getterNames.add(method.getName());
                }
            }
        }
        for (String getterName : getterNames) {
            String property = getterName.startsWith("get") ? getterName.substring(3) : getterName;
            if (property.endsWith("List") && !property.endsWith("OrBuilderList") && !property.equals("List")) {
                // getTagsList gives property TagsList and field name tags; the getter must return
                // exactly List, or the name falls through to the checks below.
                String fieldName = property.substring(0, 1).toLowerCase() + property.substring(1, property.length() - 4);
                Method listGetter = getters.get(getterName);
                if (listGetter != null && listGetter.getReturnType().equals(List.class)) {
                    appendField(appendable, indent, toSnakeCase(fieldName), GeneratedMessageBase.invokeMethod(listGetter, messageLite));
                    continue;
                }
            }
            if (property.endsWith("Map") && !property.equals("Map")) {
                String fieldName = property.substring(0, 1).toLowerCase() + property.substring(1, property.length() - 3);
                Method mapGetter = getters.get(getterName);
                // A map getter counts only if it returns exactly Map, is public and is not marked
                // Deprecated; getLabelsMap prints as labels.
                if (mapGetter != null && mapGetter.getReturnType().equals(Map.class) && !mapGetter.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(mapGetter.getModifiers())) {
                    appendField(appendable, indent, toSnakeCase(fieldName), GeneratedMessageBase.invokeMethod(mapGetter, messageLite));
                    continue;
                }
            }
            // A plain field needs a matching setter, which only the methods map can find, since
            // setters take an argument.
            if (methods.get("set" + property) != null) {
                // getNameBytes is skipped when getName exists, so a string field is not printed
                // twice.
                if (property.endsWith("Bytes") && getters.containsKey("get" + property.substring(0, property.length() - 5))) {
                    continue;
                } else {
                    String fieldName = property.substring(0, 1).toLowerCase() + property.substring(1);
                    Method getter = getters.get("get" + property);
                    Method hasMethod = getters.get("has" + property);
                    if (getter != null) {
                        Object value = GeneratedMessageBase.invokeMethod(getter, messageLite);
                        boolean present = false;
                        if (hasMethod == null) {
                            // With no has method, a value counts as set unless it is false, int 0,
                            // a float or double with all-zero bits, an empty String or ByteString,
                            // its own default instance, or an enum of ordinal 0; -0.0 and a zero
                            // Long count as set.
                            if (!(value instanceof Boolean ? !((Boolean) value).booleanValue() : value instanceof Integer ? ((Integer) value).intValue() == 0 : value instanceof Float ? Float.floatToRawIntBits(((Float) value).floatValue()) == 0 : value instanceof Double ? Double.doubleToRawLongBits(((Double) value).doubleValue()) == 0 : value instanceof String ? value.equals("") : value instanceof ByteString ? value.equals(ByteString.EMPTY) : value instanceof MessageLite ? value == ((MessageLite) value).getDefaultInstanceForType() : value instanceof Enum && ((Enum<?>) value).ordinal() == 0)) {
                                present = true;
                            }
                        } else if (((Boolean) GeneratedMessageBase.invokeMethod(hasMethod, messageLite)).booleanValue()) {
                            present = true;
                        }
                        if (present) {
                            appendField(appendable, indent, toSnakeCase(fieldName), value);
                        }
                    }
                }
            }
        }
        // extendable messages are not handled and fail here
        if (messageLite instanceof ExtendableMessageBase) {
            // All fields are appended before this check, so the builder keeps the partial text
            // when it throws.
            throw null;
        } else {
            // The cast throws for a message of any other type.
            GeneratedMessageBase generatedMessageBase = (GeneratedMessageBase) messageLite;
        }
    }

    public static final String toSnakeCase(String camelCase) {
        StringBuilder sb = new StringBuilder();
        // Each uppercase letter becomes an underscore plus its lowercase: displayName gives
        // display_name and URL gives _u_r_l.
        for (int i = 0; i < camelCase.length(); i++) {
            char ch = camelCase.charAt(i);
            if (Character.isUpperCase(ch)) {
                sb.append("_");
            }
            sb.append(Character.toLowerCase(ch));
        }
        return sb.toString();
    }
}
