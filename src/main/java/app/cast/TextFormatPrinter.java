package app.cast;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class TextFormatPrinter {
    public static final void appendField(StringBuilder sb, int i, String str, Object obj) {
        if (obj instanceof List) {
            for (Object obj2 : (List) obj) {
                appendField(sb, i, str, obj2);
            }
            return;
        } else if (obj instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                appendField(sb, i, str, entry);
            }
            return;
        } else {
            sb.append('\n');
            for (int i2 = 0; i2 < i; i2++) {
                sb.append(' ');
            }
            sb.append(str);
            if (obj instanceof String) {
                sb.append(": \"");
                String str3 = (String) obj;
                ByteString byteString = ByteString.EMPTY;
                byte[] bytes = str3.getBytes(text.DefaultCharsets.UTF_8);
                sb.append(app.http.core.HttpUtils.escapeString(new ByteArrayInput(bytes)));
                sb.append('\"');
                return;
            } else if (obj instanceof ByteString) {
                sb.append(": \"");
                sb.append(app.http.core.HttpUtils.escapeString((ByteString) obj));
                sb.append('\"');
                return;
            } else if (obj instanceof GeneratedMessageBase) {
                sb.append(" {");
                appendMessageFields((GeneratedMessageBase) obj, sb, i + 2);
                sb.append("\n");
                for (int i3 = 0; i3 < i; i3++) {
                    sb.append(' ');
                }
                sb.append("}");
                return;
            } else if (obj instanceof Map.Entry) {
                sb.append(" {");
                Map.Entry entry2 = (Map.Entry) obj;
                int i4 = i + 2;
                appendField(sb, i4, "key", entry2.getKey());
                appendField(sb, i4, "value", entry2.getValue());
                sb.append("\n");
                for (int i5 = 0; i5 < i; i5++) {
                    sb.append(' ');
                }
                sb.append("}");
                return;
            } else {
                sb.append(": ");
                sb.append(obj.toString());
                return;
            }
        }
    }

    public static void appendMessageFields(MessageLite messageLite, StringBuilder appendable, int indent) {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        TreeSet treeSet = new TreeSet();
        for (Method method : messageLite.getClass().getDeclaredMethods()) {
            hashMap2.put(method.getName(), method);
            if (method.getParameterTypes().length == 0) {
                hashMap.put(method.getName(), method);
                if (method.getName().startsWith("get")) {
                    treeSet.add(method.getName());
                }
            }
        }
        for (String str : (TreeSet<String>) treeSet) {
            String str2 = str.startsWith("get") ? str.substring(3) : str;
            if (str2.endsWith("List") && !str2.endsWith("OrBuilderList") && !str2.equals("List")) {
                String substring = str2.substring(0, 1);
                String substring2 = str2.substring(1, str2.length() - 4);
                String valueOf = String.valueOf(substring.toLowerCase());
                String valueOf2 = String.valueOf(substring2);
                String fieldName = valueOf2.length() != 0 ? valueOf.concat(valueOf2) : new String(valueOf);
                Method method2 = (Method) hashMap.get(str);
                if (method2 != null && method2.getReturnType().equals(List.class)) {
                    appendField(appendable, indent, toSnakeCase(fieldName), GeneratedMessageBase.invokeMethod(method2, messageLite));
                    continue;
                }
            }
            if (str2.endsWith("Map") && !str2.equals("Map")) {
                String substring3 = str2.substring(0, 1);
                String substring4 = str2.substring(1, str2.length() - 3);
                String valueOf3 = String.valueOf(substring3.toLowerCase());
                String valueOf4 = String.valueOf(substring4);
                String fieldName2 = valueOf4.length() != 0 ? valueOf3.concat(valueOf4) : new String(valueOf3);
                Method method3 = (Method) hashMap.get(str);
                if (method3 != null && method3.getReturnType().equals(Map.class) && !method3.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(method3.getModifiers())) {
                    appendField(appendable, indent, toSnakeCase(fieldName2), GeneratedMessageBase.invokeMethod(method3, messageLite));
                    continue;
                }
            }
            if (((Method) hashMap2.get(str2.length() != 0 ? "set".concat(str2) : new String("set"))) != null) {
                if (str2.endsWith("Bytes") && hashMap.containsKey(String.valueOf(str2.substring(0, str2.length() - 5)).length() != 0 ? "get".concat(String.valueOf(str2.substring(0, str2.length() - 5))) : new String("get"))) {
                    continue;
                } else {
                    String substring5 = str2.substring(0, 1);
                    String substring6 = str2.substring(1);
                    String valueOf5 = String.valueOf(substring5.toLowerCase());
                    String valueOf6 = String.valueOf(substring6);
                    String fieldName3 = valueOf6.length() != 0 ? valueOf5.concat(valueOf6) : new String(valueOf5);
                    Method method4 = (Method) hashMap.get(str2.length() != 0 ? "get".concat(str2) : new String("get"));
                    Method hasMethod = (Method) hashMap.get(str2.length() != 0 ? "has".concat(str2) : new String("has"));
                    if (method4 != null) {
                        Object h = GeneratedMessageBase.invokeMethod(method4, messageLite);
                        boolean z = false;
                        if (hasMethod == null) {
                            if (!(h instanceof Boolean ? !((Boolean) h).booleanValue() : h instanceof Integer ? ((Integer) h).intValue() == 0 : h instanceof Float ? Float.floatToRawIntBits(((Float) h).floatValue()) == 0 : h instanceof Double ? Double.doubleToRawLongBits(((Double) h).doubleValue()) == 0 : h instanceof String ? h.equals("") : h instanceof ByteString ? h.equals(ByteString.EMPTY) : h instanceof MessageLite ? h == ((MessageLite) h).getDefaultInstanceForType() : h instanceof Enum && ((Enum) h).ordinal() == 0)) {
                                z = true;
                            }
                        } else if (((Boolean) GeneratedMessageBase.invokeMethod(hasMethod, messageLite)).booleanValue()) {
                            z = true;
                        }
                        if (z) {
                            appendField(appendable, indent, toSnakeCase(fieldName3), h);
                        }
                    }
                }
            }
        }
        // extendable messages are not handled and fail here
        if (messageLite instanceof ExtendableMessageBase) {
            ExtendableMessageBase extendableMessage = (ExtendableMessageBase) messageLite;
            throw null;
        } else {
            GeneratedMessageBase generatedMessageBase = (GeneratedMessageBase) messageLite;
        }
    }

    public static final String toSnakeCase(String str) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (Character.isUpperCase(charAt)) {
                sb.append("_");
            }
            sb.append(Character.toLowerCase(charAt));
        }
        return sb.toString();
    }
}
