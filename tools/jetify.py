#!/usr/bin/env python3
"""Jetifier for the SmartRefreshLayout AARs (built against the support library, served only so):
rewrites android.support names to AndroidX in the class files under target/classes/com/scwang.
Usage: jetify.py <classes dir>"""
import os, struct, sys
from pathlib import Path

MAP = [('android/support/annotation/', 'androidx/annotation/'),
       ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
       ('android/support/v4/view/', 'androidx/core/view/'),
       ('android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
       ('android/support/v4/content/', 'androidx/core/content/'),
       ('android/support/v4/app/', 'androidx/fragment/app/'),
       ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
       ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
       ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView')]
MAP = [(a.encode(), b.encode()) for a, b in MAP + [(a.replace('/', '.'), b.replace('/', '.')) for a, b in MAP]]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify(data):
    count = struct.unpack_from('>H', data, 8)[0]
    out, pos, i, changed = [data[:10]], 10, 1, False
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack_from('>H', data, pos + 1)[0]
            s = data[pos + 3:pos + 3 + n]
            for a, b in MAP:
                s = s.replace(a, b)
            changed |= s != data[pos + 3:pos + 3 + n]
            out.append(bytes([1]) + struct.pack('>H', len(s)) + s)
            pos += 3 + n
        else:
            out.append(data[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
        i += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b''.join(out) if changed else None


for f in (Path(sys.argv[1]) / 'com' / 'scwang').rglob('*.class'):
    new = jetify(f.read_bytes())
    if new is not None:
        st = f.stat()
        f.write_bytes(new)
        os.utime(f, (st.st_atime, st.st_mtime))
