/*
 * Serializes a DOM node into the given StringWriter with an identity JAXP Transformer, always
 * encoding as UTF-8, and wraps any transformer failure in a hutool UtilException.
 */
package util;

import cn.hutool.core.exceptions.UtilException;

import java.io.StringWriter;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Node;

import cn.hutool.core.text.CharSequenceUtil;

public final class XmlFormatter {
    public static void formatXml(Node doc, StringWriter strWtr, int indent) {
        DOMSource source = new DOMSource(doc);
        StreamResult result = new StreamResult(strWtr);
        TransformerFactory tf = TransformerFactory.newInstance();

        try {
            Transformer transformer = tf.newTransformer();
            // Indentation is enabled only for a positive indent; zero or less keeps the
            // transformer's default layout, while indent 2, for example, nests each child element
            // two spaces deeper.
            if (indent > 0) {
                transformer.setOutputProperty("indent", "yes");
                transformer.setOutputProperty("doctype-public", "yes");
                transformer.setOutputProperty(
                        "{http://xml.apache.org/xslt}indent-amount", String.valueOf(indent));
            }

            if (CharSequenceUtil.isNotBlank("UTF-8")) {
                transformer.setOutputProperty("encoding", "UTF-8");
            }

            transformer.transform(source, result);
        } catch (Exception e) {
            throw new UtilException(e, "Trans xml document to string error!");
        }
    }
}
