/*
 * Checks the reflection helpers, StringConverter, XmlFormatter, ReferenceStrengths and IntHolder
 * against small fixtures. Base and Child form a two-level hierarchy with one field on each level,
 * an override of name and two constructors on Child. This lets the tests tell own members from
 * inherited ones and count constructors.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;

import app.util.wrapper.IntHolder;

public class UtilTest {
    static class Base implements Runnable {
        int a;

        public void run() {
        }

        public String name() {
            return "base";
        }
    }

    static class Child extends Base {
        int b;

        Child() {
        }

        Child(int b) {
        }

        @Override
        public String name() {
            return "child";
        }
    }

    @Test
    public void reflection() {
        Field[] fields = (Field[]) new AllFields(Child.class).call();
        // own fields first, then the superclass's
        assertEquals("b", fields[0].getName());
        assertTrue(Arrays.stream(fields).anyMatch(f -> f.getName().equals("a")));
        Method[] methods = (Method[]) new AllMethods(Child.class).call();
        // the override is kept once, from the most derived class
        assertEquals(1, Arrays.stream(methods).filter(m -> m.getName().equals("name")).count());
        assertEquals(Child.class, Arrays.stream(methods).filter(m -> m.getName().equals("name")).findFirst().get().getDeclaringClass());
        // For an interface, AllMethods returns as many methods as Class.getMethods does.
        assertEquals(Runnable.class.getMethods().length, ((Method[]) new AllMethods(Runnable.class).call()).length);
        // Child declares exactly two constructors; Base's implicit one is not counted.
        assertEquals(2, ((Constructor[]) new DeclaredConstructors(Child.class).call()).length);
    }

    @Test
    public void textAndValues() throws Exception {
        // Null input gives null, and no charset is needed.
        assertNull(StringConverter.toText(null, null));
        assertEquals("hé", StringConverter.toText("hé".getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
        // A boxed Byte array is decoded as well; here a null charset still gives "ab" from 97 and
        // 98.
        assertEquals("ab", StringConverter.toText(new Byte[]{97, 98}, null));
        assertEquals("xy", StringConverter.toText(ByteBuffer.wrap(new byte[]{120, 121}), StandardCharsets.US_ASCII));
        // An int array comes out as list text, not as decoded bytes.
        assertEquals("[1, 2]", StringConverter.toText(new int[]{1, 2}, null));

        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        doc.appendChild(doc.createElement("root")).appendChild(doc.createElement("a"));
        StringWriter writer = new StringWriter();
        // The XML declaration is expected to name UTF-8, and the elements end the output on one
        // line.
        XmlFormatter.formatXml(doc, writer, 0);
        assertTrue(writer.toString().endsWith("<root><a/></root>"));
        assertTrue(writer.toString().contains("UTF-8"));

        // A known strength gives its name, and 0 gives the text "null".
        assertEquals("WEAK", ReferenceStrengths.strengthName(2));
        assertEquals("null", ReferenceStrengths.strengthName(0));

        IntHolder one = new IntHolder(), two = new IntHolder();
        one.value = 1;
        two.value = 2;
        // compareTo gives -1 for a holder of 1 against one of 2.
        assertEquals(-1, one.compareTo(two));
        two.value = 1;
        // Holders with equal values are equal and have equal hash codes.
        assertTrue(one.equals(two) && one.hashCode() == two.hashCode());
    }
}
