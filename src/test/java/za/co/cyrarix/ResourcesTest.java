/*
 * Checks a built resource package with the aapt tool: one test matches the badging line against
 * BuildConfig, the other looks up each R field in the resource dump.
 */
package za.co.cyrarix;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class ResourcesTest {
  private static String dump(String what) throws Exception {
    Process aapt = new ProcessBuilder("aapt", "dump", what, "target/res.apk").start();
    return new String(aapt.getInputStream().readAllBytes());
  }

  @Test
  public void manifestCarriesBuildConfig() throws Exception {
    assertTrue(dump("badging").startsWith("package: name='" + BuildConfig.APPLICATION_ID + "' versionCode='"
        + BuildConfig.VERSION_CODE + "' versionName='" + BuildConfig.VERSION_NAME + "'"));
  }

  @Test
  public void everyIdResolvesToItsResource() throws Exception {
    // Dots become underscores so the package and resource names match R's identifiers, which use
    // underscores.
    String resources = dump("resources").replace('.', '_');
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        // %08x pads the id, so the value 42 prints as 0x0000002a.
        String line = String.format("resource 0x%08x za_co_cyrarix:%s/%s:",
            field.getInt(null), type.getSimpleName(), field.getName());
        assertTrue(line, resources.contains(line));
      }
    }
  }
}
