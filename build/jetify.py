#!/usr/bin/env python3
"""Jetifies a classes.jar in place: rewrites pre-androidx class names (android/support/...) in the
constant pools to their androidx names, as Gradle's jetifier does for old AARs (the smart refresh
kernel is published against the support library). Usage: jetify.py classes.jar (a jar without such names is left as it is)"""
import struct, sys, zipfile, shutil

MAP = [  # old prefix -> new prefix, longest first
    ('android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
    ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
    ('android/support/v4/view/', 'androidx/core/view/'),
    ('android/support/v4/content/', 'androidx/core/content/'),
    ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
    ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
    ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    ('android/support/annotation/', 'androidx/annotation/'),
]

def rename(s):
    for old, new in MAP:
        s = s.replace(old, new)
    return s

def jetify_class(b):
    out = bytearray(b[:10])
    n = struct.unpack('>H', b[8:10])[0]
    i, k = 10, 1
    while k < n:
        tag = b[i]
        if tag == 1:  # CONSTANT_Utf8
            ln = struct.unpack('>H', b[i + 1:i + 3])[0]
            s = rename(b[i + 3:i + 3 + ln].decode('utf-8', 'surrogatepass')).encode('utf-8', 'surrogatepass')
            out += bytes([1]) + struct.pack('>H', len(s)) + s
            i += 3 + ln
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out += b[i:i + size]
            i += size
            if tag in (5, 6):
                k += 1
        k += 1
    return bytes(out + b[i:])

src = sys.argv[1]
with zipfile.ZipFile(src) as z:
    if not any(b'android/support/v' in z.read(e) for e in z.namelist() if e.endswith('.class')):
        sys.exit(0)
tmp = src + '.tmp'
with zipfile.ZipFile(src) as zin, zipfile.ZipFile(tmp, 'w', zipfile.ZIP_DEFLATED) as zout:
    for e in zin.infolist():
        data = zin.read(e)
        zout.writestr(e, jetify_class(data) if e.filename.endswith('.class') else data)
shutil.move(tmp, src)
