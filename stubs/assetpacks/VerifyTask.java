// Stand-in for a Play Core extraction task.
package assetpacks;

import playcore.SessionTask;

public class VerifyTask extends SessionTask {
}
