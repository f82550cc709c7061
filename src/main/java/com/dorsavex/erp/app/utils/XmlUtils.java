/*
 * Converts between a flat String map and a message body in which each entry is one child element
 * of the root xml element. toXml writes one CDATA-wrapped element per entry whose key and value
 * are both non-null. toMap parses bytes with DOCTYPE refused where the parser allows it, and reads
 * only the root's direct child elements.
 */
package com.dorsavex.erp.app.utils;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.InputSource;

/**
 * 银联网关（云闪付）报文的 XML 与 Map 互转。报文格式：&lt;xml&gt;&lt;key&gt;&lt;![CDATA[value]]&gt;&lt;/key&gt;...&lt;/xml&gt;
 */
public class XmlUtils {

    /**
     * Map 转 XML，值用 CDATA 包裹，空值跳过
     */
    public static String toXml(Map<String, String> params) {
        StringBuilder buf = new StringBuilder();
        buf.append("<xml>");
        // Element order follows the map's iteration order. Keys are written unchanged as element
        // names, so they must be valid XML names.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (key == null || value == null) {
                continue;
            }
            // Inside CDATA, characters such as < and & in a value need no escaping.
            buf.append("<").append(key).append(">");
            buf.append("<![CDATA[").append(value).append("]]>");
            buf.append("</").append(key).append(">");
        }
        buf.append("</xml>");
        return buf.toString();
    }

    /**
     * XML 转 Map，只取根节点下的第一层元素
     */
    public static Map<String, String> toMap(byte[] xmlBytes, String charset) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // 不解析外部实体
        try {
            // With DOCTYPE declarations rejected, no entity can be declared. A document that
            // contains a DOCTYPE then fails to parse, and the exception goes to the caller.
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException e) {
            // Android 的解析器不认这个特性，它本身也不加载外部实体
        }
        factory.setXIncludeAware(false);
        factory.setExpandEntityReferences(false);
        DocumentBuilder builder = factory.newDocumentBuilder();
        // The caller's charset decodes the bytes through the reader, so an encoding named in the
        // XML declaration does not decide decoding. An unknown charset name throws.
        InputSource source = new InputSource(new InputStreamReader(new ByteArrayInputStream(xmlBytes), charset));
        Document doc = builder.parse(source);
        Map<String, String> params = new HashMap<>();
        NodeList nodes = doc.getDocumentElement().getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            // The element check skips whitespace text between elements. getTextContent joins all
            // text and CDATA under the element, so nested elements flatten to their text, and a
            // repeated element name keeps the last value.
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                params.put(node.getNodeName(), node.getTextContent());
            }
        }
        return params;
    }
}
