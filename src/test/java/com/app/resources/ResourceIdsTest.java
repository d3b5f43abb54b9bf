/*
 * Reads every public element of src/main/res/values/public.xml, taking the path from the working
 * directory. For each one it checks that the generated R's nested class for the resource type has
 * a field with exactly the pinned id. It also checks that at least one holder class listed for
 * that type declares the same number. Lookups are by reflection on public static fields, so a
 * holder field must be public and static to count.
 */
package com.app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.resources.generated.R;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Every resource pinned in public.xml has, in the generated R, the number the code hard-codes for it
 * in ResourceIds and in the two AppResources holders.
 */
public class ResourceIdsTest {

    /**
     * Needs an entry for every type used in public.xml; a missing type gives null here and the
     * loop over holders fails the test with an exception.
     */
    private static final Map<String, Class<?>[]> HOLDERS = new HashMap<String, Class<?>[]>();

    static {
        HOLDERS.put("attr", new Class<?>[] { ResourceIds.Attr.class });
        HOLDERS.put("drawable", new Class<?>[] { ResourceIds.DrawableId.class });
        HOLDERS.put("layout", new Class<?>[] { ResourceIds.LayoutId.class, com.drabeza.android.resources.AppResources.Layouts.class });
        HOLDERS.put("raw", new Class<?>[] { ResourceIds.SoundId.class });
        HOLDERS.put("string", new Class<?>[] { ResourceIds.StringIds.class, com.drabeza.android.resources.AppResources.Strings.class,
                com.drabeza.multilaser.tracking.AppResources.ResourceStrings.class });
        HOLDERS.put("plurals", new Class<?>[] { ResourceIds.PluralsId.class });
        HOLDERS.put("bool", new Class<?>[] { ResourceIds.Bool.class });
        HOLDERS.put("dimen", new Class<?>[] { ResourceIds.Dimen.class });
        HOLDERS.put("style", new Class<?>[] { ResourceIds.Style.class });
        HOLDERS.put("integer", new Class<?>[] { ResourceIds.IntegerId.class });
        HOLDERS.put("array", new Class<?>[] { ResourceIds.Misc.class });
        HOLDERS.put("color", new Class<?>[] { ResourceIds.ColorId.class });
        HOLDERS.put("id", new Class<?>[] { ResourceIds.Id.class, com.drabeza.android.resources.AppResources.Ids.class });
        HOLDERS.put("menu", new Class<?>[] { ResourceIds.MenuId.class });
    }

    @Test
    public void thePinnedNumbersAreTheOnesTheCodeHardCodes() throws Exception {
        NodeList pins = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File("src/main/res/values/public.xml")).getElementsByTagName("public");
        // A floor on the count, so that an emptied or moved file fails the test instead of passing
        // with nothing checked.
        assertTrue(pins.getLength() > 700);
        for (int i = 0; i < pins.getLength(); i++) {
            Element pin = (Element) pins.item(i);
            String type = pin.getAttribute("type"), name = pin.getAttribute("name");
            // Integer.decode accepts the hex "0x" form used for ids.
            int id = Integer.decode(pin.getAttribute("id"));
            // The type names the nested class, for example "string" gives R$string; a missing
            // field throws and fails the test.
            assertEquals(type + "/" + name + " in R", id, Class.forName(R.class.getName() + "$" + type).getField(name).getInt(null));
            boolean held = false;
            for (Class<?> holder : HOLDERS.get(type)) {
                try {
                    // A holder that lacks the name is skipped, but one that has it must match,
                    // because the assertion error is not caught.
                    assertEquals(type + "/" + name + " in " + holder.getName(), id, holder.getField(name).getInt(null));
                    held = true;
                } catch (NoSuchFieldException notThere) {
                    // the other holder may have it
                }
            }
            assertTrue(type + "/" + name + " is hard-coded nowhere", held);
        }
    }
}
