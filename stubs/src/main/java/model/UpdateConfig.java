// Stand-in for UpdateAppUtils 2.x (not served): whether the update must be taken.
package model;

public class UpdateConfig {

    private boolean force;

    public void setForce(boolean force) {
        this.force = force;
    }

    public boolean isForce() {
        return force;
    }
}
