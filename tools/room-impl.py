# Room's kapt writes UserDatabase_Impl again, which the first commit holds. The build reads
# src/main/java as target/kapt-src (symlinks, without that file); after kapt, Room's copy is deleted
# and the first commit's file is added back as target/room-impl.
import os, shutil, sys

base, mode = sys.argv[1], sys.argv[2]
rel = 'com/example/obs/player/component/database/UserDatabase_Impl.java'
src, tgt = os.path.join(base, 'src/main/java'), os.path.join(base, 'target')
if mode == 'mirror':
    s, d = src, os.path.join(tgt, 'kapt-src')
    shutil.rmtree(d, ignore_errors=True)
    shutil.rmtree(os.path.join(tgt, 'room-impl'), ignore_errors=True)
    for part in rel.split('/'):
        if not os.path.isdir(s):
            break
        os.makedirs(d)
        for n in os.listdir(s):
            if n != part:
                os.symlink(os.path.join(s, n), os.path.join(d, n))
        s, d = os.path.join(s, part), os.path.join(d, part)
elif os.path.exists(os.path.join(src, rel)):
    f = os.path.join(tgt, 'generated-sources/kapt/compile', rel)
    if os.path.exists(f):
        os.remove(f)
    d = os.path.join(tgt, 'room-impl', rel)
    os.makedirs(os.path.dirname(d), exist_ok=True)
    os.symlink(os.path.join(src, rel), d)
