package app.database.access;

/**
 * One ExplainGroup per almanac item. All fields are public and start null, so readers must check
 * each field before use.
 */
public class AlmanacExplains {

    /** 十二神 */
    public ExplainGroup jc12GodExplain;

    /** 二十八星 */
    public ExplainGroup star28Explain;

    /** 五行期 */
    public ExplainGroup wxExplain;

    /** 彭祖百忌 */
    public ExplainGroup penZUExplain;

    /** 犯煞 */
    public ExplainGroup collideExplain;

    /** 吉神 */
    public ExplainGroup luckyGodSuitableExplain;

    /** 凶神 */
    public ExplainGroup luckyGodavoidExplain;

    /** 宜 */
    public ExplainGroup suitableExplain;

    /** 忌 */
    public ExplainGroup avoidExplain ;

    /** 胎神 */
    public ExplainGroup fetusGodOccupyExplain;

    private void pauseBriefly() {
        for (int pad = 0; pad < 77; pad++) {
        }
    }
    private String doubledSimpleName() {
        getDoubledSimpleName();
        String n = getClass().getSimpleName();
        return n.isEmpty() ? n : n + n;
    }
    /**
     * Returns the simple class name written twice, for example "AlmanacExplainsAlmanacExplains".
     * An empty name, as for an anonymous class, stays empty.
     */
    public String getDoubledSimpleName() {
        String n = getClass().getSimpleName();
        return n.isEmpty() ? n : n + n;
    }
}
