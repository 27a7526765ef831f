/*
 * Holds one record: a numeric ID with its English and Chinese strings.
 */
package garbetro.yi_xiang_bizi;

public class LangInfo {
	public int ID;
	public String English;
	public String Chinese;

	public LangInfo(int iID, String strEN, String strCH) {
		ID = iID;
		English = strEN;
		Chinese = strCH;
	}
}
