package austin.austinBeans;

/**
 * ScriptBean: the input spec of a script, by name and id.
 */
public class ScriptBean
{
  private String m_sInputSpecName;
  private String m_sInputSpecId;

  public ScriptBean(String sInputSpecName, String sInputSpecId) {
    m_sInputSpecName = sInputSpecName;
    m_sInputSpecId = sInputSpecId;
  }

  public String getInputSpecName() {
    return(m_sInputSpecName);
  }

  public String getInputSpecId() {
    return(m_sInputSpecId);
  }
}
