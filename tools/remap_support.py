#!/usr/bin/env python3
"""Build step: arouter-api 1.5.2 is built on the old support library; point its class files at androidx
(the same classes under their new names) by rewriting the names in each class file's constant pool."""
import os, re, struct, sys

NAMES = {
    "android/support/v4/app/ActivityCompat": "androidx/core/app/ActivityCompat",
    "android/support/v4/app/ActivityOptionsCompat": "androidx/core/app/ActivityOptionsCompat",
    "android/support/v4/app/Fragment": "androidx/fragment/app/Fragment",
    "android/support/annotation/": "androidx/annotation/",
}
PATTERN = re.compile("|".join(re.escape(k) + ("" if k.endswith("/") else r"(?![\w/])") for k in NAMES))
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def remap(data):
    count = struct.unpack(">H", data[8:10])[0]
    out, pos, i, changed = [data[:10]], 10, 1, False
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length].decode("utf-8", "surrogateescape")
            new = PATTERN.sub(lambda m: NAMES[m.group(0)], text)
            changed |= new != text
            raw = new.encode("utf-8", "surrogateescape")
            out.append(bytes([1]) + struct.pack(">H", len(raw)) + raw)
            pos += 3 + length
        else:
            size = SIZES[tag]
            out.append(data[pos:pos + 1 + size])
            pos += 1 + size
            i += 1 if tag not in (5, 6) else 2
            continue
        i += 1
    out.append(data[pos:])
    return b"".join(out) if changed else None


for folder, _, files in os.walk(sys.argv[1]):
    for name in files:
        if name.endswith(".class"):
            path = os.path.join(folder, name)
            with open(path, "rb") as f:
                result = remap(f.read())
            if result is not None:
                with open(path, "wb") as f:
                    f.write(result)
