package pagecode;

import com.ibm.faces.component.html.HtmlScriptCollector;

/**
 * A model file. PageCode files are java files containing a single java class
 * definition with @annotated methods and fields that are used to bind components
 * in this page to backing bean properties and actions.
 */
public class Index extends PageCodeBase {

  protected HtmlScriptCollector scriptCollector1;


  /**
   * Looked up by id on first call and cached; the cast throws if scriptCollector1 is another type.
   */
  protected HtmlScriptCollector getScriptCollector1() {
    if (scriptCollector1 == null) {
      scriptCollector1 = (HtmlScriptCollector)findComponentInRoot("scriptCollector1");
    }
    return scriptCollector1;
  }
}
