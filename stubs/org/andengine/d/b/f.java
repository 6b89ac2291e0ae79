package org.andengine.d.b;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine's map and its loader: a map file's size, its properties e and its
 * objects, read from {@code <map>}, {@code <object>} and {@code <property>} elements. Positions are
 * object centres in level coordinates (y up).
 */
public class f {
    public float width, height;
    public final i<g> e = new i<>();
    public final List<d> objects = new ArrayList<>();

    public static f a(InputStream in) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(in, null);
        f map = new f();
        i<g> properties = map.e;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) continue;
            switch (parser.getName()) {
                case "map" -> {
                    map.width = number(parser, "width");
                    map.height = number(parser, "height");
                }
                case "object" -> {
                    d object = new d(parser.getAttributeValue(null, "type"), number(parser, "x"), number(parser, "y"));
                    map.objects.add(object);
                    // Later properties join this object even outside its element; the engine's
                    // loader attaches them by nesting.
                    properties = object.e;
                }
                case "property" -> properties.add(new g(parser.getAttributeValue(null, "name"), parser.getAttributeValue(null, "value")));
                default -> { }
            }
        }
        return map;
    }

    static float number(XmlPullParser parser, String name) {
        return Float.parseFloat(parser.getAttributeValue(null, name));
    }
}
