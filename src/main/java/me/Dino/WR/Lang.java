package me.Dino.WR;

/**
 * The enum Lang.
 * Edit values here before compiling.
 */
public enum Lang {

    noPerm("\u00a74You don't have permission to do that."),
    helpWR("\u00a7f/wr reload");

    private String name;

    Lang(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

}
