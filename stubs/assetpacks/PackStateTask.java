// Stand-in for the Play Core pack state task.
package assetpacks;

import playcore.SessionTask;

public class PackStateTask extends SessionTask {
    public String packName;
    public long versionCode;
    public String versionTag;
}
